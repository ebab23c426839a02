/*
 * Supplies two tabs to a b1_2 pager base, where NumOfTabs picks which pair of fragments is shown,
 * not how many. A new fragment is created on every getItem call.
 */
package app.gallery3

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b1_2

class TabPagerAdapter(
    fm: FragmentManager,
    val NumOfTabs: Int
) : b1_2(fm) {
    // This determines the number of tabs
    override fun getCount(): Int {
        // The count stays 2 whatever NumOfTabs is, so only positions 0 and 1 are requested.
        return 2
    }

    // Mode 0 is the local gallery (albums, all photos), any other mode the photo editor (templates, custom).
    override fun getItem(position: Int): Fragment = when (NumOfTabs) {
        0 -> if (position == 0) com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryBucketFragment()
             else com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryImagesFragment()
        else -> if (position == 0) com.ralvetix.gpscameranewproject.fragments.stamps.StampFragment()
                else com.ralvetix.gpscameranewproject.fragments.stamps.StampCustomizationFragment()
    }

    /**
     * Both branches defer to the base class in the same way.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        when (NumOfTabs) {
            0 -> {
                super.destroyItem(container, position, `object`)
            }
            else -> super.destroyItem(container, position, `object`)
        }
    }
}
