/*
 * Exposes a single AdImpl as the public app-open ad. load labels that AdImpl with the OPEN format
 * and the unit id, then starts loadAd on a main-thread coroutine. The listener passed to loadAd
 * wraps the caller's callback and this wrapper. show, the revenue, network and unit-id getters and
 * the full-screen callback accessors all use that same AdImpl, so their results depend on the
 * latest load.
 */
package com.dortalor.android.sdk.ads.model.full_screen.open

import android.app.Activity
import android.content.Context

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdImpl
import com.dortalor.sdk.ads.OpenLoadListener
import com.dortalor.sdk.ads.loadAd
import com.dortalor.sdk.ads.value

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorOpenAd {

    private var impl: AdImpl = AdImpl()

    fun load(context: Context, adUnitId: String, callback: DortaLorAdOpenLoadCallback) {
        // The AdImpl reference is read once, so the field assignments and the coroutine below
        // share one instance.
        val adImpl = impl
        val listener = OpenLoadListener(callback, this)
        adImpl.adType = DortaLorAdFormat.OPEN.value
        adImpl.adUnitId = adUnitId
        // The scope is created per call and never cancelled here, so load returns without waiting
        // for the ad to load.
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
