/*
 * Acts only when a remote config update lists the CMP request key, reading its boolean and passing
 * it to IoRunner.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.io.IoRunner

class CmpRequestUpdateCoroutine(
    private val update: ConfigUpdate
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        if (!update.updatedKeys.contains("key_cmp_request_enable")) return@runCatching
        // A missing remoteConfig instance falls back to false.
        val value = RemoteConfigManager.remoteConfig?.getBoolean("key_cmp_request_enable") ?: false
        IoRunner.ioWithFlag("cmp_config_request_enable", value)
    }
}
