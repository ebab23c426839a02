/*
 * Loads the given bitmap into the dashboard fragment's thumbnail with Glide when invoked, and
 * returns Glide's target as Any.
 */
package app.callbacks2

import android.graphics.Bitmap
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.bumptech.glide.Glide

class DashboardBitmapLoader(private val fragment: DashboardFragment, private val bitmap: Bitmap){
    operator fun invoke(): Any {
        return Glide.with(fragment.requireContext())
            .load(bitmap)
            .into(fragment.binding.imageThumb)
    }
}
