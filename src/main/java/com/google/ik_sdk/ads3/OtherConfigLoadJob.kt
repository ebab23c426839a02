/*
 * Parses the other_config_data remote value into a map for AdRegistry and saves the raw JSON; a
 * missing config reads as empty text. An error while reading the value fails the outer Result,
 * while later errors fail only the inner one.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.io.IoRunner
import java.lang.reflect.Type

class OtherConfigLoadJob {
    suspend fun run(): Result<Result<Unit>> = runCatching {
        val json = RemoteConfigManager.getRemoteConfig()?.getString("other_config_data").orEmpty()
        // Parsing and saving failures are kept in the inner result
        runCatching {
            val configMap = Gson().fromJson<HashMap<*, *>>(json, HashMap::class.java as Type)
            AdRegistry.setConfigMap(configMap as HashMap<String, Any>)
            IoRunner.ioWithText("other_config_data", json)
        }
    }
}
