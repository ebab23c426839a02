package com.google.ik_sdk.load

import logging.LogFormatter
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Log message for the loadFirstAdInner process of an adapter's network.
 */
internal class LoadFirstAdProcessLog(
    private val adapterDto: IKAdapterDto
) : () -> String {
    /**
     * Formatted on each invoke, pairing the fixed prefix with the adapter's adNetwork.
     */
    override fun invoke(): String = LogFormatter.formatPair("loadFirstAdInner process ", adapterDto.adNetwork)
}
