package app.gallery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * Marks the tab of the page shown under a two-page pager. Mode 0 is the local gallery (albums,
 * all photos), mode 1 the photo editor (templates, custom); in any other mode [owner] is a
 * page-change listener that the calls are handed on to.
 */
class TabPageChangeListener(private val owner: Any, private val mode: Int) : ViewPager.OnPageChangeListener {

    private fun highlight(firstId: Int, secondId: Int, position: Int) {
        val root = (owner as Fragment).view ?: return
        root.findViewById<View>(firstId)?.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        root.findViewById<View>(secondId)?.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> highlight(R.id.albums_highlight_view, R.id.all_photo_highlight_view, position)
            1 -> highlight(R.id.template_highlight_view, R.id.custom_highlight_view, position)
            else -> (owner as? ViewPager.OnPageChangeListener)?.onPageSelected(position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mode > 1) (owner as? ViewPager.OnPageChangeListener)?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (mode > 1) (owner as? ViewPager.OnPageChangeListener)?.onPageScrollStateChanged(state)
    }
}
