/*
 * Merges remote config entries not listed in ConfigKeys.configKeys into pendingCallbacks, then
 * stores the whole map as JSON.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.google.ik_sdk.ads4.ConfigKeys
import com.google.ik_sdk.io.IoRunner

internal class RemoteConfigSyncJob2 {

    suspend fun run(): Result<Unit> = runCatching {
        // The inner runCatching lets a failed read still persist whatever pendingCallbacks already
        // holds; only serialization or storage errors reach the outer Result.
        runCatching {
            val configs = RemoteConfigManager.getRemoteConfig()
            configs?.all?.forEach { (key, firebaseValue) ->
                if (!ConfigKeys.configKeys.contains(key)) {
                    RemoteConfigManager.pendingCallbacks[key] = IKRemoteConfigValue(firebaseValue)
                }
            }
        }
        val json = Gson().toJson(RemoteConfigManager.pendingCallbacks)
        IoRunner.ioWithText("remote_config_data", json)
    }
}
