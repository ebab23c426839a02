/*
 * Returns, when invoked, a show-failure message text that embeds the given error's string form.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class BackupShowFailMessage(
    private val e: IKAdError
) : Function0<String> {
    override fun invoke(): String = "showAdNetworkBackup_ onAdShowFail_ $e"
}
