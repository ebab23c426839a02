/*
 * Routes each call to one of thirteen handlers chosen by switchId, casting receiver and p1 to the
 * types that branch expects, so a mismatched pair throws ClassCastException. Branches 0 and 2 to 5
 * return a value; the others return Unit, some after launching a coroutine on a fresh scope built
 * from the receiver's dispatcher. The final else covers every other switchId: it maps trigger 1 to
 * NETWORK_STATE_CHANGE and 2 to APP_STATE_CHANGE, and throws NoWhenBranchMatchedException for any
 * other trigger, but only when the app is not in the background and the format is not APP_SHEET.
 */
package app.ads5

import android.content.Context
import android.media.MediaPlayer
import app.ui.DisposeHandle
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tl.AdFormat
import tl.ProcessState

/** Runs the callback selected by [switchId] against [receiver]. */
class CallbackDispatcherLambda(val receiver: kotlin.Any?, val switchId: kotlin.Int) : (kotlin.Any?) -> kotlin.Any? {
  override fun invoke(p1: kotlin.Any?): kotlin.Any? {
    return when (switchId) {
      // Integer division truncates, so a 2047-byte file gives 1; a quotient above Int.MAX_VALUE
      // makes toInt throw NumberFormatException.
      0 -> { receiver as app.ads5.FileStore; ((p1 as File).length() / 1024L).toString().toInt() }
      1 -> { val t = p1 as app.ads5.OptionalValue; with(receiver as app.ads5.BaseAdPresenter) { CoroutineScope(ioDispatcher).launch(block = app.ads5.ConnectivityChangeCoroutine(this, t.isConnected, null)) }; Unit }
      2 -> DisposeHandle(receiver as Context, 6)
      3 -> { val t = p1 as app.ads5.OptionalValue; with(receiver as app.ads5.AdPlaybackViewModel) { updateState(t.isConnected) }; Unit }
      // Listeners are set only when player is non-null, but a DisposeHandle is returned either
      // way.
      4 -> with(receiver as app.ads5.VideoAdPlayer) { val completionListener = kb.CompletionListener(this, 3); val preparedListener = kb.PreparedListener(this, 2); player?.setOnCompletionListener(completionListener); player?.setOnPreparedListener(preparedListener); DisposeHandle(this, 7) }
      5 -> DisposeHandle(receiver as MediaPlayer, 8)
      // A null appState passes this check because null differs from BACKGROUND; branches 10 and 11
      // follow the same rule.
      6 -> { val state = p1 as app.ads5.BreathState; with(receiver as app.ads5.StateSyncController) { if (state.appState?.processState != ProcessState.BACKGROUND) CoroutineScope(dispatcher).launch(block = app.ads5.TrackingCoroutine(this, state.event, null, 8)) }; Unit }
      7 -> { val scope = p1 as f2.d_2; with(receiver as f2.e_2) { val parent = scope.c; val bottom = parent.e; val top = parent.c; val parentAnchor = parent.d; val bottomAnchor = scope.g; val topAnchor = scope.e; scope.d.a(this.d, 0F, 0F); scope.f.a(parentAnchor, 0F, 0F); topAnchor.a.add(f2.a_2(0F, 0F, 0, topAnchor, top)); bottomAnchor.a.add(f2.a_2(0F, 0F, 0, bottomAnchor, bottom)); scope.b.add(f2.c_2(scope, 0.5F, 1)) }; Unit }
      8 -> { with(receiver as f2.t_2) { f2.v_2.b.a(p1 as m1.r_2, f2.v_2.a[0], this) }; Unit }
      // Nothing is launched while isConnected is false.
      9 -> { val t = p1 as app.ads5.OptionalValue; with(receiver as app.ads5.RewardSync) { if (t.isConnected) CoroutineScope(dispatcher).launch(block = app.ads5.SyncCoroutine(this, null, 5)) }; Unit }
      10 -> { val state = p1 as app.ads5.BreathState; with(receiver as app.ads5.NetworkSyncController) { if (state.appState?.processState != ProcessState.BACKGROUND) CoroutineScope(dispatcher).launch(block = app.ads5.TrackingCoroutine(this, state.event, null, 12)) }; Unit }
      11 -> { val state = p1 as app.ads5.BreathState; with(receiver as app.ads5.AsyncSynchronizer) { if (state.appState?.processState != ProcessState.BACKGROUND) CoroutineScope(dispatcher).launch(block = app.ads5.TrackingCoroutine(this, state.event, null, 13)) }; Unit }
      else -> { val state = p1 as app.ads5.BreathState; with(receiver as app.ads5.ManifestSynchronizer) { if (state.appState?.processState != ProcessState.BACKGROUND && state.appState?.adFormat != AdFormat.APP_SHEET) { val ordinal = state.trigger; val initMode = when (ordinal) { 1 -> app.ads5.InitMode.NETWORK_STATE_CHANGE; 2 -> app.ads5.InitMode.APP_STATE_CHANGE; else -> throw kotlin.NoWhenBranchMatchedException() }; CoroutineScope(dispatcher).launch(block = app.ads5.ManifestSyncCoroutine(this, initMode, state.event, null, 11)) } }; Unit }
    }
  }
}
