/*
 * Counts down from the timeout once per second and shows the whole seconds left; when it finishes,
 * it shows the close marker and clears activity.f.
 */
package com.google.ik_sdk.interad

import android.os.CountDownTimer
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlin.jvm.internal.Ref

class InterAdCountdownTimer(timeoutRef: Ref.LongRef, val timerText: TextView?, val activity: IkmInterAdActivity) : CountDownTimer(timeoutRef.element, 1000) {
    override fun onFinish() {
        timerText?.text = " (X) "
        activity.f = false
    }
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 10999 ms shows 10.
        timerText?.text = (millisUntilFinished / 1000).toString()
    }
}
