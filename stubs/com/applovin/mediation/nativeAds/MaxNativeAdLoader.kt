// Stand-in for AppLovin MAX's native ads (com.applovin.mediation.nativeAds): the loader answers no fill, views stay empty.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

open class MaxNativeAd

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) = Unit
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) = Unit
    open fun onNativeAdClicked(ad: MaxAd) = Unit
}

class MaxNativeAdLoader(val adUnitId: String, val context: Context?) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    @JvmOverloads
    fun loadAd(view: MaxNativeAdView? = null) {
        Handler(Looper.getMainLooper()).post {
            listener?.onNativeAdLoadFailed(adUnitId, MaxError(MaxError.NO_FILL, "No fill"))
        }
    }

    fun destroy(ad: MaxAd?) = Unit

    fun destroy() {
        listener = null
        revenueListener = null
    }
}

class MaxNativeAdView(context: Context) : FrameLayout(context) {
    companion object {
        /** The click hook the SDK attaches to a native ad's views; an empty ad has no click target. */
        @JvmStatic
        fun b(ad: MaxNativeAd?, view: View?) = Unit
    }
}
