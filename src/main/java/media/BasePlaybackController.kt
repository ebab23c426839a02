package media

/** A player that says which commands it takes (29: set the track-selection settings). */
interface BasePlaybackController {
    fun hasCommand(command: Int): Boolean
}
