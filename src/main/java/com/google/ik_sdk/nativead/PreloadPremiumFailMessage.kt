/*
 * Supplies the preload failure message for a premium user, ending in the USER_PREMIUM error code.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadPremiumFailMessage : () -> String {
    fun preloadFailMessage(): String {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM
    }

    override fun invoke(): String {
        return preloadFailMessage()
    }
}
