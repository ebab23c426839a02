// Stand-in for AppLovin MAX's banner view (com.applovin.mediation.ads.MaxAdView): stays empty, each load answers no fill.
package com.applovin.mediation.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class MaxAdView(val adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private val extras = HashMap<String, String?>()

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun setExtraParameter(key: String, value: String?) {
        extras[key] = value
    }

    fun loadAd() {
        // Unlike AppLovin MAX, nothing is requested: every load posts a no-fill failure (204) to
        // the listener on the main thread.
        Handler(Looper.getMainLooper()).post {
            listener?.onAdLoadFailed(adUnitId, MaxError(MaxError.NO_FILL, "No fill"))
        }
    }

    fun startAutoRefresh() = Unit

    fun stopAutoRefresh() = Unit

    fun destroy() {
        listener = null
        revenueListener = null
        removeAllViews()
    }
}
