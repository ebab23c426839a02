/*
 * Tells the grid how many of its three columns each position takes, based on the item's view type
 * from the owning fragment's adapter. Mode 0 casts the fragment to GalleryBucketFragment and other
 * modes cast it to GalleryImagesFragment. A fragment of the wrong type, or a null adapter, throws.
 */
package app.gallery

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryBucketFragment
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryImagesFragment

// Items of view type 1 span the full row of three columns.
internal class GalleryGridSpanSizeLookup(
    private val fragment: Fragment,
    private val mode: Int,
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val span = 3
        return when (mode) {
            0 -> if ((fragment as GalleryBucketFragment).adapter!!.getItemViewType(position) == 1) {
                span
            } else {
                // Every other view type takes one column, so three of them fill a row.
                1
            }

            else -> if ((fragment as GalleryImagesFragment).adapter!!.getItemViewType(position) == 1) {
                span
            } else {
                1
            }
        }
    }
}
