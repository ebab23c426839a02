/*
 * Supplies the preload failure message used when there is no data to load an ad, ending in
 * NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadNoDataFailMessage : () -> String {
    fun preloadFailMessage(): String {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD
    }

    override fun invoke(): String {
        return preloadFailMessage()
    }
}
