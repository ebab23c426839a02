/*
 * Builds the log text for a backup show failure caused by an invalid context, ending in its error
 * code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object ContextInvalidLogMessage : () -> String {
    /**
     * The error code is joined onto the fixed prefix through AdParamChecker.concat.
     */
    override fun invoke(): String =
        AdParamChecker.concat("loadAndShowBackupAd_ onAdShowFail_ ", IKSdkErrorCode.CONTEXT_NOT_VALID)
}
