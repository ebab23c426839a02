/*
 * Same as BackupLoadFailLog: the backup-ad load failure message is formatted with its error only
 * when invoked.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class BackupLoadFailLogAlt(private val error: IKAdError):
    () -> String {
    override fun invoke(): String = LogFormatter.format("loadAndShowBackupAd_ onAdLoadFail_ ", error)
}
