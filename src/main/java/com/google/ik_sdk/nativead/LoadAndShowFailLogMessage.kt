/*
 * Builds the log line for a show failure, including the error's string form.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class LoadAndShowFailLogMessage(private val error: IKAdError) : () -> String {
    override fun invoke() = "loadAndShowAdNetwork_ onAdShowFail_ $error"
}
