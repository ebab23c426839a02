/*
 * Backup-network show-failure log text, formed from the string form of the captured IKAdError on
 * each call.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowAdNetworkBackupFailLog2(private val error: IKAdError) : () -> String {
    override fun invoke(): String = "showAdNetworkBackup_ onAdShowFail_ $error"
}
