/*
 * Builds the preload failure log text carrying NO_DATA_TO_LOAD_AD; invoke returns that same
 * string.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadFailMessage : () -> String {
    fun preloadFailMessage(): String =
        "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"


    override fun invoke(): String = preloadFailMessage()

}
