/*
 * Builds the load-and-show failure log text from the given IKAdError only when invoked, so
 * formatting is deferred until logged.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

internal class LoadAndShowFailErrorLog(
    private val error: IKAdError
) : () -> String {

    override fun invoke(): String {
        return LogFormatter.format(
            "loadAndShowAd_ onAdShowFail_ ",
            error
        )
    }
}
