/*
 * Loads a bitmap into the dashboard preview image with Glide and then posts follow-up work to the
 * UI thread.
 */
package app.callbacks2

import android.graphics.Bitmap
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.bumptech.glide.Glide

internal suspend fun DashboardFragmentNew.loadBitmap(bitmap: Bitmap): Unit {
    // Skipped when the fragment is detached, because requireContext and requireActivity would
    // throw.
    if (isAdded) {
        Glide.with(requireContext()).load(bitmap).into(binding.previewLayout.previewImage)
        requireActivity().runOnUiThread(DashboardNewBitmapTask(this, bitmap, 1))
    }
}
