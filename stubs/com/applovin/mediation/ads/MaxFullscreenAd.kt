// Stand-in for AppLovin MAX's full-screen ads (com.applovin.mediation.ads.MaxInterstitialAd, MaxRewardedAd, MaxAppOpenAd): every load answers no fill.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

/** Shared part of the three full-screen formats: keeps its listeners, answers each load with no fill on the main looper. */
abstract class MaxFullscreenAd internal constructor(val adUnitId: String) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    var isReady: Boolean = false
        private set

    open fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdLoadFailed(adUnitId, MaxError(MaxError.NO_FILL, "No fill"))
        }
    }

    /** Nothing was loaded, so nothing is shown. */
    @JvmOverloads
    fun showAd(activity: Activity? = null) = Unit

    open fun destroy() {
        listener = null
        revenueListener = null
        isReady = false
    }
}

class MaxInterstitialAd(adUnitId: String, val context: Context?) : MaxFullscreenAd(adUnitId)

class MaxAppOpenAd(adUnitId: String, val context: Context?) : MaxFullscreenAd(adUnitId)

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAd(adUnitId) {
    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, context: Context?): MaxRewardedAd =
            synchronized(instances) { instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) } }
    }
}
