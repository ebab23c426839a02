/*
 * Copies one Remote Config boolean into IoRunner storage, and thrown errors come back as a failed
 * Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.io.IoRunner

/**
 * Stores the Remote Config flag `key_cmp_request_enable` as `cmp_config_request_enable`.
 */
internal class CmpConfigRequestSaver {
    suspend fun run(): Result<Unit> {
        return runCatching {
            // A null remoteConfig stores false.
            val cmpRequest =
                RemoteConfigManager.remoteConfig?.getBoolean("key_cmp_request_enable")
                    ?: false
            IoRunner.ioWithFlag("cmp_config_request_enable", cmpRequest)
        }
    }
}
