package com.google.ik_sdk.interad

import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the interstitial could not be shown: the countdown stops at once and the screen may
 * be closed (the same end state CloseDelayCoroutine reaches after its delay).
 */
class AdFailureCoroutine(
    val activity: IkmInterAdActivity,
    val timerText: TextView?,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failing cancel must not keep the close mark from being enabled.
        runCatching { activity.countDownTimer?.cancel() }
        timerText?.text = " (X) "
        activity.isCountdownActive = false
    }
}
