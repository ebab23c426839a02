/*
 * Supplies the preload failure message for an invalid context, ending in the CONTEXT_NOT_VALID
 * error code.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadContextFailMessage : () -> String {
    fun preloadFailMessage(): String {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID
    }

    override fun invoke(): String {
        return preloadFailMessage()
    }
}
