package com.google.ik_sdk.interad

import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * Loads the inter-ad screen's native ad ("ik_native_ct_it") into its container with the full
 * layout, as the interstitial's failure path does; without a container or a countdown text there
 * is nothing to load into.
 */
class InterAdLayoutCoroutine(
    private val activity: IkmInterAdActivity,
    private val layout: IkmWALF?,
    private val container: IkmWidgetAdView?,
    private val timerText: TextView?,
) {
    fun load() {
        val text = timerText ?: return
        container?.loadLayoutAd(layout, "ik_native_ct_it", InterAdListener(activity, text))
    }
}
