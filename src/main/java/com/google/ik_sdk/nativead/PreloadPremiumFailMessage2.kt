/*
 * Returns the same USER_PREMIUM preload failure text as PreloadPremiumFailMessage, as a separate
 * () -> String object.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadPremiumFailMessage2 : () -> String {
    fun preloadFailMessage(): String {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM
    }

    override fun invoke(): String {
        return preloadFailMessage()
    }
}
