package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import util.AdParamChecker

/**
 * Text is rebuilt through AdParamChecker with CONTEXT_NOT_VALID on each invoke.
 */
internal object ContextInvalidLogMessage : () -> String {
    override fun invoke(): String =
        AdParamChecker.describeError("loadAndShowBackupAd_ onAdShowFail_ ", IKSdkErrorCode.CONTEXT_NOT_VALID)
}
