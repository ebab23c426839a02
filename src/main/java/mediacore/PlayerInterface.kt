package mediacore

/** A player, as the track lists of the settings menu hold it. */
interface PlayerInterface

/** A player that says which commands it takes (29: set the track-selection settings). */
interface BasePlayerImpl : PlayerInterface {
    fun supportsCommand(command: Int): Boolean
}

/** A group of tracks of one type (audio, text, ...). */
class MediaTrackGroup(val type: Int)

/** The tracks of [group] that the user picked. */
class TrackOverride(val group: MediaTrackGroup, val trackIndices: List<Int>)
