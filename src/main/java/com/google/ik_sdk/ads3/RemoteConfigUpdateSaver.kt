/*
 * When a remote config update touches other_config_data, it parses that JSON into a map and stores
 * it in AdapterCache. It then persists the raw text through IoRunner.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.Gson
import com.google.ik_sdk.io.IoRunner

class RemoteConfigUpdateSaver(private val configUpdate: ConfigUpdate) {

    suspend fun save() {
        try {
            // FIRST TRY CATCH
            if (configUpdate.updatedKeys.contains("other_config_data")) {
                // An absent remote config yields an empty string, and its parse failure is
                // swallowed by the inner catch.
                val rawJson = RemoteConfigManager.getRemoteConfig()?.getString("other_config_data") ?: ""

                // SECOND TRY CATCH
                try {
                    val config: HashMap<*, *> = Gson().fromJson(rawJson, HashMap::class.java)

                    // The map is cached before the text is written, so a failed write still leaves
                    // the new map in memory.
                    AdapterCache.setConfigMap(config as HashMap<String, Any>)

                    // SAVE DATA
                    IoRunner.ioWithText("other_config_data", rawJson)
                } catch (e: Throwable) {
                }
            }

        } catch (e: Throwable) {
        }
    }
}
