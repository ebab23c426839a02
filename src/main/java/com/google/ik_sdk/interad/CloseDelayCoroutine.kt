/*
 * Waits for the shared timeout, then shows the close marker and clears activity.f, the same end
 * state that InterAdCountdownTimer.onFinish sets.
 */
package com.google.ik_sdk.interad

import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class CloseDelayCoroutine(
    val timeoutRef: Ref.LongRef,
    val timerText: TextView?,
    val activity: IkmInterAdActivity
) {
    suspend fun start() {
        // Reads timeoutRef.element when the delay starts, so any change made to the shared ref
        // after that has no effect.
        delay(timeoutRef.element)
        timerText?.text = " (X) "
        activity.f = false
    }
}
