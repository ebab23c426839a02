/*
 * Builds the load-failure log text, appending the error's string form.
 */
package com.google.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class LoadFailMessage(private val error: IKAdError) : () -> String {
    override fun invoke(): String = "onAdLoadFail $error"

}
