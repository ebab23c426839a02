package app.camera

/** Asked to enable capturing again (the capture button). */
interface CaptureStateListener {
    fun enableCapture()
}
