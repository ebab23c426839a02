/*
 * When the dialog is dismissed, copies the shared MediaState.player's play-when-ready flag,
 * position and window index into the caller's Ref holders, then releases the player and clears
 * MediaState.player. If there is no player, the refs keep their values.
 */
package app.core

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class PlayerStateSaver(
    private val playWhenReady: Ref.BooleanRef,
    private val playbackPosition: Ref.LongRef,
    private val currentWindow: Ref.IntRef
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (MediaState.player != null) {
            playWhenReady.element = MediaState.player!!.playWhenReady
            playbackPosition.element = MediaState.player!!.currentPosition
            currentWindow.element = MediaState.player!!.currentWindowIndex
            MediaState.player!!.release()
            MediaState.player = null
        }
    }
}
