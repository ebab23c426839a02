/*
 * Calls onAdsShowTimeout on the listener if one exists. A null listener makes run do nothing.
 */
package com.google.ik_sdk.ads

import listener.AdsListener

class ShowTimeoutTask(private val listener: AdsListener?) {
    fun run() {
        listener?.onAdsShowTimeout()
    }
}
