package app.capture

/** Told once the camera can take a picture (the capture button may then be enabled). */
interface CaptureReadyCallback {
    fun onCaptureReady()
}
