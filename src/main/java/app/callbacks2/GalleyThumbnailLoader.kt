/*
 * Mirrors GalleyBitmapLoader but targets the videoThumb view and runs its GalleyBitmapTask with
 * flag 1.
 */
package app.callbacks2

import android.graphics.Bitmap
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.bumptech.glide.Glide

class GalleyThumbnailLoader(
    private val fragment: GalleyFragment,
    private val bitmap: Bitmap,
) {
    fun load() {
        // A detached fragment is skipped, since requireContext and requireActivity would throw.
        if (fragment.isAdded) {
            Glide.with(fragment.requireContext())
                .load(bitmap)
                .into(fragment.binding.videoThumb)
            fragment.requireActivity().runOnUiThread(GalleyBitmapTask(fragment, bitmap, 1))
        }
    }
}
