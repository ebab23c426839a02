/*
 * Holds the state of one app-open ad and hands loading and showing to a FullScreenAdManager from
 * AdManagerFactory. load starts a main-dispatcher coroutine that calls loadAndDeliver with the
 * OPEN format and the ad-unit id as bid. Results come back through an AdLoadCallbackAdapter that
 * holds this instance, and show passes this instance to the manager.
 */
package com.dortalor.android.sdk.ads.model.open

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdLoadCallbackAdapter
import com.dortalor.sdk.ads.AdManagerFactory
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.FullScreenAdManager
import com.dortalor.sdk.ads.loadAndDeliver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Public façade for app-open ads.
 */
class DortaLorOpenAd {

    private val impl: FullScreenAdManager = AdManagerFactory.create()


    /** @hide */
    var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null

    /** @hide */
    var fullScreenAd: FullScreenAdData? = null

    /** @hide */
    var adUnitId: String = ""

    /**
     * Returns `true` if an ad is present and its [FullScreenAdData.loadTimeMillis]
     * lies less than one hour in the past.
     */
    val isAdReady: Boolean
        get() {
            val ad = fullScreenAd
            // Both times are in milliseconds and the test is strict: an ad loaded at 1,000,000 is
            // ready up to 4,599,999 and not at 4,600,000.
            return ad != null && System.currentTimeMillis() - ad.loadTimeMillis < 3600000L
        }

    var revenue: Double = 0.0

    var networkName :String = ""

    // ─── API ─────────────────────────────────────────────────────────────────

    fun load(
        context: Context,
        adUnitId: String,
        callback: DortaLorAdOpenLoadCallback,
    ) {
        val loadCallback = AdLoadCallbackAdapter(callback, this)
        // Each call creates a fresh scope, so the suspend load runs on the main thread and nothing
        // here cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAndDeliver(
                callback = loadCallback,
                context = context,
                adFormat = DortaLorAdFormat.OPEN,
                bid = adUnitId,
            )
        }
    }

    fun show(activity: Activity) {
        impl.showOpenAd(activity, this)
    }
}
