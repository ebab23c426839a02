package support

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment

/**
 * Tab titles of the digital compass pager (index 16): each tab takes the fragment's title for its
 * position.
 */
class FactoryLambdaSupport(private val fragment: DigitalCompassFragment, private val index: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.tabTitles.getOrNull(position) ?: ""
    }
}
