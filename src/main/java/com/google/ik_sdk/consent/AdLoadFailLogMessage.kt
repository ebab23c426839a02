/*
 * Builds the failure log text by appending the error's string form to onAdLoadFail.
 */
package com.google.ik_sdk.consent

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadFailLogMessage(private val error: IKAdError) : () -> String {
    override fun invoke(): String {
        return "onAdLoadFail $error"
    }
}
