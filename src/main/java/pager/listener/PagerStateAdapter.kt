package pager.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The base of the app's fragment pagers (onboarding, compass): AndroidX's FragmentStateAdapter,
 * built from a host fragment or from a fragment manager and lifecycle.
 */
abstract class PagerStateAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)
}
