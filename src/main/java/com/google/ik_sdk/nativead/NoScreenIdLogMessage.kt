/*
 * Builds the log line for a load-and-show failure with NO_SCREEN_ID_AD; being a () -> String, it
 * can be passed to AdLogger as a message function.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object NoScreenIdLogMessage : () -> String {
    override fun invoke(): String = buildLogMessage()

    fun buildLogMessage(): String {
        return "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
    }
}
