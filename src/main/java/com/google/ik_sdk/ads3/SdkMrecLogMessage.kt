package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto

/** Log helper: indicate presence/absence of sdkMrec in payload. */
internal class SdkMrecLogMessage(private val dto: IKSdkMRECDto?) : () -> String {

    override fun invoke(): String {
        // Reports only whether the dto is present and never logs its contents.
        return "sdkMrec=${CoroutineUtils.boolToStatus(dto != null)}"
    }
}
