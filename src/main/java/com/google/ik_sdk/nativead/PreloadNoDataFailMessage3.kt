/*
 * A third object that yields the identical NO_DATA_TO_LOAD_AD preload failure string when invoked.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadNoDataFailMessage3 : () -> String {
    fun preloadFailMessage(): String {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD
    }

    override fun invoke(): String {
        return preloadFailMessage()
    }
}
