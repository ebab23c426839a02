/*
 * Returns, when invoked, a load-and-show failure message text that embeds the given error's string
 * form.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class LoadAndShowFailMessage(
    private val e: IKAdError
) : Function0<String> {
    override fun invoke(): String = "loadAndShowAd_ onAdShowFail_ $e"
}
