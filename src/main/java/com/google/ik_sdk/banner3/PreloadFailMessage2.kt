/*
 * Supplies a preload-failure message text that always names the user-premium error code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object PreloadFailMessage2 : Function0<String> {
    override fun invoke(): String = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"
}
