/*
 * Gathers the app key from every mediation configuration's JSON "parameter" value into one list.
 * Each configuration is handled in turn on Dispatchers.Default, and its JSON is decoded into a
 * map.
 */
package com.google.ik_sdk.params

import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal object AppKeysLoader {

    // Collects the trimmed "app_key" of every configuration; upstream errors are ignored.
    suspend fun load(configurations: MutableList<MediationConfiguration>): MutableList<String?> {
        // Filled from onEach and returned only once collect finishes; the flow handles items one
        // after another, so keys keep the order of configurations.
        val result = ArrayList<String?>()
        configurations.asFlow().catch {}.onEach { configuration ->
                val parameter = configuration.serverParameters.getString("parameter") ?: return@onEach
                val params = withContext(Dispatchers.Default) {
                    // Malformed JSON becomes an empty map, so only that configuration is skipped
                    // rather than the whole load failing.
                    runCatching {
                        val map: MutableMap<String, Any?> =
                            Gson().fromJson(parameter, object : TypeToken<MutableMap<String, Any?>>() {}.type)
                        map
                    }.getOrElse {
                        emptyMap()
                    }
                }

                // Blank values such as "  " are dropped; " abc " is stored as "abc".
                if (params.containsKey("app_key")
                    && !(params.get("app_key") as CharSequence?).isNullOrBlank()) {
                    (params.get("app_key") as String?)?.let { result.add(it.trim()) }
                }
                result.toList()
            }.flowOn(Dispatchers.Default)
            .collect()
        return result
    }
}
