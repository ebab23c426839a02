/*
 * Shows a bitmap in the gallery fragment's imageThumb view with Glide, then runs a
 * GalleyBitmapTask flagged 0 on the UI thread.
 */
package app.callbacks2

import android.graphics.Bitmap
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.bumptech.glide.Glide

class GalleyBitmapLoader(
    private val fragment: GalleyFragment,
    private val bitmap: Bitmap,
) {
    fun load() {
        // A detached fragment is skipped, since requireContext and requireActivity would throw.
        if (fragment.isAdded) {
            Glide.with(fragment.requireContext())
                .load(bitmap)
                .into(fragment.binding.imageThumb)
            fragment.requireActivity().runOnUiThread(GalleyBitmapTask(fragment, bitmap, 0))
        }
    }
}
