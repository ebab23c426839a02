package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.google.ik_sdk.ads4.boolToStatus

/** "configBannerInline=<status>": whether the default XML held a banner-inline config. */
internal class BannerInlineConfigLog(private val dto: IKSdkBannerInlineDto?) : () -> String {
    override fun invoke(): String = "configBannerInline=${(dto != null).boolToStatus()}"
}
