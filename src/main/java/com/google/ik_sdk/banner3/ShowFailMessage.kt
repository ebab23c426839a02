/*
 * Gives the log text for a backup show failure caused by an invalid context, naming the
 * CONTEXT_NOT_VALID code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object ShowFailMessage : () -> Any {

    override fun invoke(): Any {
        return "loadAndShowBackupAd_ onAdShowFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"
    }
}
