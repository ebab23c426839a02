/*
 * Lazily builds the start-load log text naming the adapter's adNetwork, formatted only when
 * invoked.
 */
package com.google.ik_sdk.loader

import logging.LogFormatter
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class StartLoadMessage(private val dto: IKAdapterDto) : Function0<String> {
    override fun invoke() = LogFormatter.format("start load ", dto.adNetwork)
}
