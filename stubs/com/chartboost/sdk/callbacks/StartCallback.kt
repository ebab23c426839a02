// Stand-in for Chartboost's start callback and ad contract (com.chartboost.sdk.callbacks.StartCallback, com.chartboost.sdk.ads.Ad).
package com.chartboost.sdk.callbacks

fun interface StartCallback {
    /** Null means the SDK started. */
    fun onStartCompleted(error: Exception?)
}
