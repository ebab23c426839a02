/*
 * Builds log text telling whether a banner collapse config exists; any non-null dto counts as
 * present.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.boolToStatus
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto

internal class BannerCollapseMessage(
    private val dto: IKSdkBannerCollapseDto?
) : Function0<String> {
    override fun invoke(): String =
        "sdkBannerCl=${(dto != null).boolToStatus()}"
}
