/*
 * Builds the network show-failure log message from the stored error each time it is invoked.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class LogShowAdNetworkFail(private val error: IKAdError) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format("showAdNetwork_ onAdShowFail_ ", this.error)
    }
}
