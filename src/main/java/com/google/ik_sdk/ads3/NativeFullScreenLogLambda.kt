/*
 * Produces, when invoked, a log line that reports whether native full-screen config exists as a
 * status string, so a null dto reports the false status.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto

internal class NativeFullScreenLogLambda(
    private val dto: IKSdkNativeFullScreenDto?
) : () -> String {
    override fun invoke(): String =
        "sdkNativeFs=${CoroutineUtils.boolToStatus(dto != null)}"
}
