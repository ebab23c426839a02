package com.google.ik_sdk.load

import logging.LogFormatter
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Log message shown when the first ad is successfully loaded in loadFirstAdInner.
 */
internal class LoadFirstAdLoadedLog(
    private val adapterDto: IKAdapterDto
) : () -> String {
    /**
     * Joins the prefix, adNetwork and onAdLoaded through formatTriple on every invoke.
     */
    override fun invoke(): String = LogFormatter.formatTriple("loadFirstAdInner process ", adapterDto.adNetwork, " onAdLoaded")
}
