/*
 * Serializes the manager's defaults map to JSON with Gson and saves it under one fixed preferences
 * key on the IO dispatcher; any error is swallowed and nothing is saved.
 */
package app.remoteconfig

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigDefaultsSaver {
    suspend fun run() {
        try {
            val json = Gson().toJson(RemoteConfigManager.defaults)
            withContext(Dispatchers.IO) {
                PrefsPutCoroutine("ik_remote_config_data", json).run()
            }
        } catch (e: Throwable) { }
    }
}
