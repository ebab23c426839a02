/*
 * Builds a log line, evaluated only when invoked, reporting "sdkBanner=" with a status for whether
 * a banner DTO was present.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter
import com.google.ik_sdk.ads4.boolToStatus
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto

class BannerDtoLogMessage(private val dto: IKSdkBannerDto?) : () -> String {
    override fun invoke(): String =
        LogFormatter.concat("sdkBanner=", (dto != null).boolToStatus())
}
