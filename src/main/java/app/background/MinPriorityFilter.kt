package app.background

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.lock_screens.PatternViewFragment
import com.ralvetix.gpscameranewproject.lock_screens.PinViewFragment

/**
 * The lock screen's tabs: the first tab shows the PIN screen, any other the pattern screen, in
 * the activity's fragment container.
 */
class MinPriorityFilter(private val activity: PasswordActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val fragment: Fragment = if (tab.position == 0) PinViewFragment() else PatternViewFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.binding.fragmentContainer.id, fragment)
            .commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
