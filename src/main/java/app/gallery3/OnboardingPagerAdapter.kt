/*
 * Supplies onboarding pages to a ViewPager2. There are three pages, or four when hasRemoteScreen
 * holds.
 */
package app.gallery3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.ConnectivityHelper
import com.ralvetix.gpscameranewproject.walkthrough_screens.FirstFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FourthFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.SecondFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.ThirdFragment
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerStateAdapter
import app.gallery2.AppPaths

class OnboardingPagerAdapter(private val activity: FragmentActivity) : PagerStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    private val baseCount = 3
    /**
     * True only when the AppPaths tab value is not "0" and the device is online. It is evaluated
     * again on each call and is not cached.
     */
    private fun hasRemoteScreen(): Boolean {
        return AppPaths.TemplateScreenTab.tabValue != "0" && ConnectivityHelper.isInternetConnected(activity)
    }

    override fun getItemCount(): Int {
        return if (hasRemoteScreen()) baseCount + 1 else baseCount
    }

    override fun createFragment(position: Int): Fragment {
        // With four pages, FourthFragment is at index 3 after FirstFragment, SecondFragment and
        // ThirdFragment.
        return if (hasRemoteScreen()) {
            when (position) {
                0 -> FirstFragment()
                1 -> SecondFragment()
                2 -> ThirdFragment()
                3 -> FourthFragment()
                else -> FirstFragment()
            }
        } else {
            // With three pages, ThirdFragment is left out and FourthFragment moves to index 2.
            when (position) {
                0 -> FirstFragment()
                1 -> SecondFragment()
                2 -> FourthFragment()
                else -> FirstFragment()
            }
        }
    }
}
