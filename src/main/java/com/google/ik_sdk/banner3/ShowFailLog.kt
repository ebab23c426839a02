/*
 * Produces the show-failure log text by joining a fixed prefix with the CONTEXT_NOT_VALID error
 * code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

object ShowFailLog : () -> String {
    override fun invoke(): String = buildLogMessage()
    /**
     * JvmStatic exposes the builder as a static method to Java callers.
     */
    @JvmStatic
    fun buildLogMessage(): String {
        val action = "loadAndShowBackupAd_ onAdShowFail_ "
        val code = IKSdkErrorCode.CONTEXT_NOT_VALID
        return AdParamChecker.concat(action, code)
    }
}
