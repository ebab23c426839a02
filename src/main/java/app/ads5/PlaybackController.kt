package app.ads5

/** Something playing alongside the ad video that pauses and resumes with the screen. */
interface PlaybackController {
    fun pause()

    fun resume()
}
