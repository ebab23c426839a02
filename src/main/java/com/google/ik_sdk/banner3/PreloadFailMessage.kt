/*
 * Builds the log text for a failed preload and embeds the error through its string form.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class PreloadFailMessage(
    private val error: IKAdError
) : () -> String {

    override fun invoke(): String {
        return "preloadAd_ onAdLoadFail_ $error"
    }
}
