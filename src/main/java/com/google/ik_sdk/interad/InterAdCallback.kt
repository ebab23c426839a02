/*
 * Reacts to an interstitial's show events for an IkmInterAdActivity. A shown or dismissed ad
 * records the shown flag and finishes the activity. A failed show loads the native layout instead.
 * Dismissal also notifies and clears the static listener and cancels the countdown timer.
 */
package com.google.ik_sdk.interad

import android.widget.TextView
import listener.AdsListener
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

internal class InterAdCallback(
    private val activity: IkmInterAdActivity,
    private val walf: IkmWALF?,
    private val widgetView: IkmWidgetAdView?,
    private val countDownText: TextView,
) : AdsListener {
    override fun onAdsShowed() {
        activity.isAdShowed = true
        activity.finish()
    }

    override fun onAdsShowFail(error: IKAdError) {
        // Show the native layout instead of the interstitial
        if (walf != null && widgetView != null) {
            // The fallback runs only when both widget parts are present; otherwise nothing is
            // shown and the activity stays open.
            widgetView.loadLayoutAd(walf, "ik_native_ct_it", InterAdListener(activity, countDownText))
        }
    }

    override fun onAdsDismiss() {
        activity.isAdShowed = false
        activity.finish()
        IkmInterAdActivity.adListener?.onAdDismiss()
        IkmInterAdActivity.adListener = null
        activity.countDownTimer?.cancel()
    }

    /**
     * A show timeout is ignored.
     */
    override fun onAdsShowTimeout() {}
}
