package androidx.fragment.app

import androidx.lifecycle.Lifecycle

/** The program's short form of a fragment transaction on [fragmentManager]. */
class a_2(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /** Puts [fragment] into the container [containerId] under [tag]. */
    fun e(containerId: Int, fragment: Fragment, tag: String?): a_2 {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    /** Caps [fragment]'s lifecycle at [state]. */
    fun m(fragment: Fragment, state: Lifecycle.State): a_2 {
        transaction.setMaxLifecycle(fragment, state)
        return this
    }

    /** Commits on the next main-loop pass. */
    fun h(): Int = transaction.commit()

    /** Commits now. */
    fun j() = transaction.commitNow()
}
