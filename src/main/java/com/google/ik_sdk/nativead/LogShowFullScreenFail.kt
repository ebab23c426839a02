/*
 * Builds the full-screen show-failure log message from the stored error each time it is invoked.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class LogShowFullScreenFail(private val error: IKAdError) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format("showAdFullScreen_ onAdShowFail_ ", this.error)
    }
}
