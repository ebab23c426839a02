/*
 * Formats the show-failure log line from the screen name and the error's string form via a string
 * template.
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailedLogLambda(
    private val screenName: String,
    private val error: IKAdError
) : () -> String {
    override fun invoke(): String = "$screenName, onAdShowFailed $error"
}
