/*
 * Builds the backup-ad show-failure log text with CONTEXT_NOT_VALID; invoke returns the same
 * string.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object BackupShowFailMessage : () -> String {
    fun backupShowFailMessage(): String =
        "loadAndShowBackupAd_ onAdShowFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"

    override fun invoke(): String =
        backupShowFailMessage()

}
