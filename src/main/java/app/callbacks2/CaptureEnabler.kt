/*
 * Turns the capture button back on when the capture state listener's enableCapture callback fires.
 */
package app.callbacks2

import app.camera.CaptureStateListener
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew

class CaptureEnabler(val fragment: CameraFragmentNew) : CaptureStateListener {
    override fun enableCapture() {
        fragment.binding.captureBtn.isEnabled = true
    }
}
