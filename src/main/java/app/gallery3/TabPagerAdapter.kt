package app.gallery3

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b1_2

class TabPagerAdapter(
    fm: FragmentManager,
    val NumOfTabs: Int
) : b1_2(fm) {
    // This determines the number of tabs
    override fun getCount(): Int {
        // Always two pages, whatever NumOfTabs holds.
        return 2
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Both branches call super, so NumOfTabs does not change how pages are destroyed.
        when (NumOfTabs) {
            0 -> {
                super.destroyItem(container, position, `object`)
            }
            else -> super.destroyItem(container, position, `object`)
        }
    }
}
