/*
 * Waits for NativeAdController2.instance.load(false) and passes the Boolean it returns to the
 * stored callback.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.nativead.NativeAdController2

class AwaitConfigCallback(private val onResult: (Boolean) -> Unit) {
    suspend fun run() {
        val result = NativeAdController2.instance.load(false)
        onResult(result)
    }
}
