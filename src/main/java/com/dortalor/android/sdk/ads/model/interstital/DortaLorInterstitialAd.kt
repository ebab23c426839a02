package com.dortalor.android.sdk.ads.model.interstital

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdManagerFactory
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.FullScreenAdManager
import com.dortalor.sdk.ads.loadAndDeliver
import com.dortalor.sdk.ads.InterstitialLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Public façade for interstitial ads.
 */
class DortaLorInterstitialAd {

    private val impl: FullScreenAdManager = AdManagerFactory.create()


    var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null

    /** @hide */
    var fullScreenAd: FullScreenAdData? = null

    /** @hide */
    var adUnitId: String = ""

    // ─── Ad availability ─────────────────────────────────────────────────────

    /**
     * Returns `true` if an ad is present and its [FullScreenAdData.loadTimeMillis]
     * lies less than one hour in the past.
     */
    val isAdReady: Boolean
        get() {
            val ad = fullScreenAd
            // 3600000 ms is one hour. An ad loaded at t is ready at t+59 min and stale from t+60
            // min. A null ad is never ready.
            return ad != null && System.currentTimeMillis() - ad.loadTimeMillis < 3600000L
        }

    var revenue: Double = 0.0

    var networkName :String = ""

    /**
     * Loads an interstitial ad.
     *
     * @param context     Any non-null context.
     * @param adUnitId    The ad-unit identifier.
     * @param callback    Callback receiving the loaded ad or an error.
     */
    fun load(
        context: Context,
        adUnitId: String,
        callback: DortaLorAdInterstitialLoadCallback,
    ) {
        // Stored synchronously, before the coroutine starts, so this object holds the new id even
        // while the load is still pending.
        this.adUnitId = adUnitId
        val loadCallback = InterstitialLoadCallback(callback, this)
        // The load runs on the main dispatcher and this method returns at once. Each call creates
        // a new scope not tied to any lifecycle, so nothing here cancels a pending load.
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAndDeliver(
                callback = loadCallback,
                context = context,
                adFormat = DortaLorAdFormat.INTERSTITIAL,
                bid = adUnitId,
            )
        }
    }

    /**
     * Shows the interstitial ad over [activity].
     */
    fun show(activity: Activity) {
        impl.showInterstitial(activity, this)
    }
}
