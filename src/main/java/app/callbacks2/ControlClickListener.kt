/*
 * Handles the camera fragment's zoom buttons: mode 0 steps the zoom up and any other mode steps it
 * down, then mirrors the value on the zoom seek bar and collapses open dropdowns.
 */
package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew

/**
 * Click listener for zoom controls
 */
class ControlClickListener(
    val fragment: CameraFragmentNew,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Zoom runs on a 0 to 1 scale, so each tap moves it a tenth, and the seek bar
                // shows it times 100. For example, from 0.5 a tap sets 0.6 and a progress near 60,
                // since toInt truncates.
                val step = 0.1f
                val currentZoom = fragment.binding.camera.zoom
                val newZoom = currentZoom + step
                fragment.binding.camera.zoom = newZoom.coerceIn(0f, 1f)

                fragment.binding.zoomSeekBar.progress = (newZoom * 100).toInt()
                fragment.collapseDropdowns()
            }
            else -> {
                // This is the same step in the other direction, and coerceIn holds the camera at 0
                // at the bottom.
                val step = 0.1f
                val currentZoom = fragment.binding.camera.zoom
                val newZoom = currentZoom - step
                fragment.binding.camera.zoom = newZoom.coerceIn(0f, 1f)

                fragment.binding.zoomSeekBar.progress = (newZoom * 100).toInt()
                fragment.collapseDropdowns()
            }
        }
    }
}
