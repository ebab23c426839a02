/*
 * Formats log text for a failed backup show from a fixed prefix and the stored IKAdError.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

internal class ShowAdNetworkBackupFailLog(private val error: IKAdError) : () -> String {
    override fun invoke(): String = LogFormatter.format("showAdNetworkBackup_ onAdShowFail_ ", error)
}
