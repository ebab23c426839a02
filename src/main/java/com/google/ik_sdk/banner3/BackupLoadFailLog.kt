/*
 * Lazily builds the log text for a failed backup-ad load, formatting the error only when invoked.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class BackupLoadFailLog(private val error: IKAdError):
    () -> String {
    override fun invoke(): String = LogFormatter.format("loadAndShowBackupAd_ onAdLoadFail_ ", error)
}
