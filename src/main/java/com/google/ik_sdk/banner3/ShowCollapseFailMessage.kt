/*
 * Returns, when invoked, a collapse-show failure message text that embeds the stored error's
 * string form.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowCollapseFailMessage(
    val e: IKAdError
) : Function0<String> {
    override fun invoke(): String = "showAdsCollapse_ onAdShowFail_ $e"
}
