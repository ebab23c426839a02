package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.ConfigKeys
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

/**
 * Copies keys from Remote Config that are not part of [ConfigKeys] into [RemoteConfigManager.pendingCallbacks]
 * as [IKRemoteConfigValue], then stores the map as JSON under `remote_config_data`.
 */
internal class RemoteConfigSyncJob3 {
    /**
     * Returns only the save result. A failure while collecting keys is swallowed, and any entries
     * gathered before it are still written.
     */
    suspend fun run(): Result<Unit> {
        // Wrap every Remote Config value not listed in ConfigKeys into IKRemoteConfigValue.
        runCatching {
            RemoteConfigManager.remoteConfig?.all?.forEach { (key, value) ->
                if (!ConfigKeys.configKeys.contains(key)) {
                    // An existing entry under the same key is overwritten, so the map keeps the
                    // latest value.
                    RemoteConfigManager.pendingCallbacks[key] =
                        IKRemoteConfigValue(value)
                }
            }
        }

        // Then store the collected map as JSON.
        return runCatching {
            IoRunner.ioWithText(
                "remote_config_data",
                Gson().toJson(RemoteConfigManager.pendingCallbacks)
            )
        }
    }
}
