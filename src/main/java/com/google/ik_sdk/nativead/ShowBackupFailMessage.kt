/*
 * Builds the backup show failure log text, appending the error's string form.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ShowBackupFailMessage(private val error: IKAdError) : () -> String {
    override fun invoke(): String =
        "showAdNetworkBackup_ " + "onAdShowFail_ " + error
}
