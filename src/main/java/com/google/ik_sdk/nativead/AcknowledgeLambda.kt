/*
 * Supplies a fresh AdMobNativeAdapter on each call, as a no-argument function object.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.admob.AdMobNativeAdapter

object AcknowledgeLambda : () -> AdMobNativeAdapter {
    override fun invoke(): AdMobNativeAdapter {
        return AdMobNativeAdapter()
    }
}
