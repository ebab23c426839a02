/*
 * Lazy log message reporting, via CoroutineUtils.boolToStatus, whether a backup ad config was
 * supplied.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto

internal class BackupAdLog(private val backupAd: IKSdkBackupAdDto?) : () -> String {
    override fun invoke(): String =
        "getOther=${CoroutineUtils.boolToStatus(backupAd != null)}"
}
