/*
 * Formats the collapse show-failure message from the IKAdError it captures, using that error's
 * string form.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdsCollapseFailLogD(private val error: IKAdError) : () -> String {
    override fun invoke(): String = "showAdsCollapse_ onAdShowFail_ $error"
}
