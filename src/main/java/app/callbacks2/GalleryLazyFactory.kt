/*
 * Zero-argument factory for lazily built values of a GalleyFragment: kind 0 inflates the gallery
 * view binding from the fragment's layout inflater, and any other kind returns the fragment's
 * navigation controller. Results are typed Any, so callers must cast them.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.GalleryFragmentBinding
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import navutil.NavHelper

internal class GalleryLazyFactory(
    private val fragment: GalleyFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> GalleryFragmentBinding.inflate(fragment.getLayoutInflater())
            else -> NavHelper.findNavController(fragment)
        }
    }
}
