/*
 * Adapts a PreloadCallback into a function that signals an ad-show timeout when called.
 */
package com.google.ik_sdk.ads3

class AdsShowTimeoutCallback(private val callback: PreloadCallback) : () -> Unit {

    override fun invoke() {
        callback.onAdsShowTimeout()
    }
}
