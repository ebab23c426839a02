package playerimpl

import trackselect.TrackParameters

/** A player whose track settings the track lists read and replace. */
interface PlayerEngine {
    fun getTrackParameters(): TrackParameters

    fun setTrackParameters(parameters: TrackParameters)
}
