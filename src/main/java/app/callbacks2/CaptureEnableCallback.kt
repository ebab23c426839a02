/*
 * Re-enables the camera fragment's capture button once onCaptureReady reports that capture is
 * ready.
 */
package app.callbacks2

import app.capture.CaptureReadyCallback
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew

class CaptureEnableCallback(private val fragment: CameraFragmentNew) : CaptureReadyCallback {
    override fun onCaptureReady() {
        fragment.binding.captureBtn.setEnabled(true)
    }
}
