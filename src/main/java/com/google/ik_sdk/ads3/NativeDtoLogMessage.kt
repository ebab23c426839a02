/*
 * Lazily builds a log line saying whether a native ad DTO is present, using a status string
 * derived from a null check.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto

internal class NativeDtoLogMessage(private val nativeDto: IKSdkNativeDto?) : Function0<String> {
    override fun invoke(): String {
        return "sdkNative=" + CoroutineUtils.boolToStatus(nativeDto != null)
    }
}
