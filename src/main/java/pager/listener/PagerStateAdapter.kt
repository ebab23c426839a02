package pager.listener

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import app.compose.runtime.ReorderOperations
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The base of the app's fragment pagers (onboarding, compass): AndroidX's FragmentStateAdapter,
 * built from a host fragment or from a fragment manager and lifecycle.
 */
abstract class PagerStateAdapter : FragmentStateAdapter {
    /** The manager the pager's fragments are added to. */
    @JvmField val fragmentManager: FragmentManager

    /**
     * Pager fragments by item id, as viewpager.lifecycle.MaxLifecycleEnforcer reads them.
     * FragmentStateAdapter keeps the fragments it adds to itself, so this stays empty and that
     * enforcer changes nothing; the adapter's own enforcer does the work.
     */
    @JvmField val fragmentArray = LongSparseArray<Fragment>()

    /** Callbacks to run around lifecycle changes (none are registered). */
    @JvmField val reorderOperations = ReorderOperations()

    constructor(fragment: Fragment) : super(fragment) {
        fragmentManager = fragment.childFragmentManager
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle) {
        this.fragmentManager = fragmentManager
    }
}
