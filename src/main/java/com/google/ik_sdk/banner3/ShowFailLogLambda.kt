/*
 * Formats the showAdNetwork show-failure message with its error only when the lambda is invoked.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class ShowFailLogLambda(private val error: IKAdError) : () -> String {
    override fun invoke(): String = LogFormatter.format("showAdNetwork_ onAdShowFail_ ", error)
}
