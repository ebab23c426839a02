/*
 * Wraps reading a loaded ad's showPriority as a function object.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

object InterAdLayoutCoroutine : (IKSdkBaseLoadedAd) -> Any? {
    override fun invoke(ad: IKSdkBaseLoadedAd): Any? {
        // Returned as Any?, so callers receive the priority untyped.
        return ad.showPriority
    }
}
