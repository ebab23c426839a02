package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.ConfigKeys
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

/**
 * Saves remote config data
 */
internal class RemoteConfigDataSaver {

    /**
     * Collects remote config values whose keys are not in [ConfigKeys.configKeys] and saves them as JSON
     */
    suspend fun save(): Result<Unit> = runCatching {
        // Inner failures are swallowed so the collected data is still written.
        runCatching {
            RemoteConfigManager.remoteConfig?.all?.forEach {
                // Keys listed in ConfigKeys.configKeys are left out of the saved data.
                if(it.key !in ConfigKeys.configKeys)
                    RemoteConfigManager.pendingCallbacks.put(key = it.key, value = IKRemoteConfigValue(it.value))
            }
        }
        val callbacksJson = Gson().toJson(RemoteConfigManager.pendingCallbacks)
        IoRunner.ioWithText("remote_config_data", callbacksJson)
    }
}
