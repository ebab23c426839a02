// Stand-in for Adjust's SDK entry point (com.adjust.sdk.Adjust): keeps what it is given, sends nothing.
package com.adjust.sdk

import android.util.Log

object Adjust {
    private val revenues = mutableListOf<AdjustAdRevenue>()
    private val subscriptions = mutableListOf<AdjustPlayStoreSubscription>()
    private var resumed = false

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {
        synchronized(revenues) { revenues.add(adRevenue) }
        Log.d("Adjust", "ad revenue $adRevenue")
    }

    @JvmStatic
    fun trackPlayStoreSubscription(subscription: AdjustPlayStoreSubscription) {
        synchronized(subscriptions) { subscriptions.add(subscription) }
    }

    /** No attribution server here: the device has no Adjust id. */
    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) {
        listener.onAdidRead(null)
    }

    @JvmStatic
    fun onResume() {
        resumed = true
    }

    @JvmStatic
    fun onPause() {
        resumed = false
    }
}

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}
