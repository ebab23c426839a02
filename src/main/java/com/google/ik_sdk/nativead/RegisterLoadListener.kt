/*
 * Starts a load on AdController2's adsScope, with results logged before reaching the listener.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdLoadListener

class RegisterLoadListener(private val listener: AdLoadListener) {
    suspend fun run() {
        AdController2.loadAd(AdController2.adsScope, LoggingAdLoadListener(this.listener))
    }
}
