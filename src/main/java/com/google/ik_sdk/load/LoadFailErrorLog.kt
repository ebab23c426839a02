/*
 * Formats a load-failure log line lazily by appending the error's string form.
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class LoadFailErrorLog(
    private val error: IKAdError,
) : () -> String {
    override fun invoke(): String {
        return "onAdLoadFail " + error
    }
}
