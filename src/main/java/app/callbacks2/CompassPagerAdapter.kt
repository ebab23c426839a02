/*
 * Supplies the three pages of a compass pager: the camera compass at position 0, the simple
 * compass at 1 and the map compass at 2. The type given at construction selects a branch, but both
 * branches map positions to the same fragment classes.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.CameraCompassFragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.CompassSimpleFragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.MapCompassFragment
import pager.listener.PagerStateAdapter

class CompassPagerAdapter : PagerStateAdapter {
    /**
     * This count must match the positions createFragment handles, because a count above 3 would
     * reach the throwing branch.
     */
    override fun getItemCount(): Int {
        return 3
    }

    private val type: Int

    constructor(fragment: Fragment, type: Int) : super(fragment) {
        this.type = type
    }

    /**
     * A new fragment instance is built on each call, and any position outside 0..2 throws
     * IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment {
        when (this.type) {
            0 -> {
                return when (position) {
                    0 -> CameraCompassFragment()
                    1 -> CompassSimpleFragment()
                    2 -> MapCompassFragment()
                    else -> throw IllegalStateException("Unexpected position " + position)
                }
            }
            else -> {
                return when (position) {
                    0 -> CameraCompassFragment()
                    1 -> CompassSimpleFragment()
                    2 -> MapCompassFragment()
                    else -> throw IllegalStateException("Unexpected position " + position)
                }
            }
        }
    }

}
