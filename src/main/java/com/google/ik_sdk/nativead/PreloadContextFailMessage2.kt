/*
 * Returns exactly the same CONTEXT_NOT_VALID preload failure text as PreloadContextFailMessage, as
 * a separate () -> String object.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadContextFailMessage2 : () -> String {
    fun preloadFailMessage(): String {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID
    }

    override fun invoke(): String {
        return preloadFailMessage()
    }
}
