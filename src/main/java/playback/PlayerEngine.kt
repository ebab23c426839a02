package playback

import tracks.SelectionParameters

/** A player whose track selection the settings menu reads and replaces. */
interface PlayerEngine {
    fun getSelectionParameters(): SelectionParameters

    fun setSelectionParameters(parameters: SelectionParameters)
}
