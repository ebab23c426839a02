package app.callbacks2

import android.graphics.Bitmap
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.bumptech.glide.Glide

// Shows the bitmap in the dashboard while the fragment is attached, then posts a follow-up task to the UI thread.
class DashboardBitmapLoader2(
    private val dashboard: DashboardFragmentNew,
    private val bitmap : Bitmap
) {
     fun load() {
        // requireContext and requireActivity throw once detached, so nothing runs unless the
        // fragment is added.
        if (dashboard.isAdded) {
            val glide = Glide.with(dashboard.requireContext())
            val request = glide.load(bitmap)

            request.into(dashboard.binding.imageLayout.imageView)

            // Posted only after the Glide request has been queued into the image view.
            dashboard.requireActivity().runOnUiThread(
                DashboardNewBitmapTask(dashboard, bitmap, 0))
        }
    }
}
