/*
 * Returns the live remote config map when it has entries. Otherwise it returns a map that wraps
 * each DefaultRemoteConfig default in IKRemoteConfigValue.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import config.DefaultRemoteConfig

internal class RemoteConfigMapLoader {

    suspend fun run(): MutableMap<String, IKRemoteConfigValue> {
        if (RemoteConfigManager.remoteConfigData.isEmpty()) {
            val defaults = HashMap<String, IKRemoteConfigValue>()
            DefaultRemoteConfig
                .defaults
                .forEach { (key, firebaseValue) ->
                    defaults[key] = IKRemoteConfigValue(firebaseValue)
                }
            // This map is built anew on each call and is not stored in RemoteConfigManager.
            return defaults
        } else {
            return RemoteConfigManager.remoteConfigData
        }
    }
}
