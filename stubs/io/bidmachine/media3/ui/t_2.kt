// Stand-in for an internal of BidMachine's media3 copy (io.bidmachine.media3.ui.t_2): a track-selection list whose picks go to the handler set on it.
package io.bidmachine.media3.ui

import android.view.View
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackGroup

class t_2 {
    var onTrackPicked: ((Player, TrackGroup, s_2) -> Unit)? = null

    companion object {
        /** A tap on [track] of [group]: hands the pick to the list's handler, if one is set. */
        @JvmStatic
        fun a(list: t_2, player: Player, group: TrackGroup, track: s_2, view: View?) {
            list.onTrackPicked?.invoke(player, group, track)
        }
    }
}
