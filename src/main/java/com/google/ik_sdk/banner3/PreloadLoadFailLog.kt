/*
 * Captures a load error and, when invoked, formats it after a fixed preload-failure prefix through
 * LogFormatter.concat.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class PreloadLoadFailLog(
    private val error: IKAdError
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.concat("preloadAd_ onAdLoadFail_ ", error)
    }
}
