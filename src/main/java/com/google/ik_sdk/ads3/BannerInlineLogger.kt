/*
 * Builds, only when invoked, a log line reporting whether a banner-inline config was supplied.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto

/** Log message "sdkBannerInline=<status>". */
internal class BannerInlineLogger(private val bannerInline: IKSdkBannerInlineDto?) :
    () -> String {
    override fun invoke(): String {
        // Only null-ness is checked, so any non-null DTO reports as present.
        val status = CoroutineUtils.boolToStatus(bannerInline != null)
        return "sdkBannerInline=$status"
    }
}
