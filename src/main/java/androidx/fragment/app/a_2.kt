package androidx.fragment.app

import androidx.lifecycle.Lifecycle

/** The program's short form of a fragment transaction on [fragmentManager]. */
class a_2(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /** The fragments this transaction changes, in order. */
    @JvmField val a = ArrayList<Fragment>()

    /** Puts [fragment] into the container [containerId] under [tag]. */
    fun e(containerId: Int, fragment: Fragment, tag: String?): a_2 {
        transaction.replace(containerId, fragment, tag)
        a.add(fragment)
        return this
    }

    /** Caps [fragment]'s lifecycle at [state]. */
    fun m(fragment: Fragment, state: Lifecycle.State): a_2 {
        transaction.setMaxLifecycle(fragment, state)
        a.add(fragment)
        return this
    }

    /** Commits on the next main-loop pass. */
    fun h(): Int = transaction.commit()

    /** Commits now. */
    fun j() = transaction.commitNow()
}
