/*
 * A Runnable that applies one of three view changes to a CameraFragmentNew, picked by the kind
 * fixed at construction: 0 re-enables the capture button, 1 hides the capture animation frame, and
 * any other value shows the live map in place of the static map image.
 */
package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew

internal class CameraViewRunnable(
    private val fragment: CameraFragmentNew,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> fragment.captureButton.setEnabled(true)

            1 -> fragment.binding.framePictureCapAnimation.setVisibility(View.GONE)

            else -> {
                // Every kind other than 0 or 1, including negative values, lands in this branch.
                fragment.mapView.setVisibility(View.VISIBLE)
                fragment.mapImageView.setVisibility(View.GONE)
            }
        }
    }
}
