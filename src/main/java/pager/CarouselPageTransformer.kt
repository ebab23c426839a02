package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Carousel look for a ViewPager2: neighbouring pages are pulled in by [offsetPx] pixels so their
 * edges show, and shrink a little the further they are from the centre.
 */
class CarouselPageTransformer(private val offsetPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offsetPx * position
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleY = scale
        page.scaleX = scale
    }
}
