/*
 * Exposes a single AdImpl as the public interstitial ad. load labels that AdImpl with the
 * interstitial format and the unit id, then runs its loadAd on a main-thread coroutine. loadAd
 * gets a listener that carries the caller's callback and this wrapper. show, the getters and the
 * full-screen callback accessors all read or write the same AdImpl, so they reflect whatever the
 * most recent load and setter calls left there.
 */
package com.dortalor.android.sdk.ads.model.full_screen.interstital

import android.app.Activity
import android.content.Context

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdImpl
import com.dortalor.sdk.ads.InterstitialLoadListener
import com.dortalor.sdk.ads.loadAd
import com.dortalor.sdk.ads.value

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorInterstitialAd {

    private var impl: AdImpl = AdImpl()

    fun load(context: Context, adUnitId: String, callback: DortaLorAdInterstitialLoadCallback) {
        // The AdImpl reference is taken once, so the setup below and the launched coroutine act on
        // the same instance.
        val adImpl = impl
        val listener = InterstitialLoadListener(callback, this)
        adImpl.adType = DortaLorAdFormat.INTERSTITIAL.value
        adImpl.adUnitId = adUnitId
        // Each call builds a new scope that nothing keeps or cancels, and load does not wait for
        // loadAd to finish.
        CoroutineScope(Dispatchers.Main).launch {
            adImpl.loadAd(listener, context)
        }
    }

    fun show(activity: Activity) {
        impl.show(activity)
    }

    fun getAdUnitId(): String {
        return impl.adUnitId.value()
    }

    fun getRevenue(): Double {
        return impl.revenue.value()
    }

    fun getNetworkName(): String {
        return impl.networkName.value()
    }

    fun setFullScreenAdCallback(callback: DortaLorAdFullScreenCallback?) {
        impl.fullScreenAdCallback = callback
    }

    fun getFullScreenAdCallback(): DortaLorAdFullScreenCallback? {
        return impl.fullScreenAdCallback
    }
}
