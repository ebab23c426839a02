/*
 * Supplies a log message carrying the disabled-preload SDK error code.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object PreloadDisabledMessage : () -> String {

    override fun invoke(): String = "error ${IKSdkErrorCode.DISABLE_PRELOAD}"
}
