/*
 * Builds a log line naming the first-ad DTO's backup format, only when invoked.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

class BackupAdFormatMessage(private val dto: IKSdkFirstAdDto) : () -> String {

    override fun invoke(): String = "${"load ad backup format="}${dto.backupAdFormat}"
}
