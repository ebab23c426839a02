/*
 * Shows a six-second countdown on the ad activity's label, one tick per second, then clears
 * closeBlocked and replaces the label with the close button.
 */
package com.dortalor.sdk.ads

import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

class CloseCountdownTimer(private val activity: DortaLorAdActivity) : CountDownTimer(6000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the value, so 5999 ms remaining shows "5".
        activity.binding.timeAdText.text = (millisUntilFinished / 1000).toString()
    }

    override fun onFinish() {
        activity.closeBlocked = false
        activity.binding.timeAdText.isVisible = false
        activity.binding.closeButton.isVisible = true
    }
}
