/*
 * Builds the message logged when a backup network fails to show, with the error's string form
 * appended.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class BackupShowFailLog2(val error: IKAdError) : () -> String {
    override fun invoke(): String {
        return "showAdNetworkBackup_ onAdShowFail_ $error"
    }
}
