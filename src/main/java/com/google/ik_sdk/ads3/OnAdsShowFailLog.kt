/*
 * Log message for a failed ad show, combining the screen id and the error.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class OnAdsShowFailLog(
    private val screenId: String,
    private val error: IKAdError
) : () -> String {
    override fun invoke(): String {
        return "screen=$screenId onAdsShowFail $error"
    }
}
