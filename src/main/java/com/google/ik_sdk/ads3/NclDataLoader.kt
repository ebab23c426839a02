package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ReplaceNclConfigTask
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses SDK-config payload and updates local ad config with NCL dto if present.
 *
 * Sources: `sdk_data_ncl` through the supplied [JSONObject].
 * Behavior:
 * - Decode into IKSdkCustomNCLDto and log it.
 * - If data non-empty, run ReplaceNclConfigTask on IO to replace local NCL config.
 * - Wrapped in runCatching so errors on malformed payloads are returned as a failure.
 *
 * @param json SDK data payload (may be null).
 */
internal class NclDataLoader(private val json: JSONObject?) {

    suspend fun run(): Result<Unit> {
        // A present json without the `sdk_data_ncl` key makes getString throw, and this returns a
        // failure. A null json passes null on instead.
        return runCatching {
            // Parse JSON string into IKSdkCustomNCLDto.
            val source = json?.getString("sdk_data_ncl")
            val config =
                SDKDataHolder.getObject(source, IKSdkCustomNCLDto::class.java)

            // Logged before the emptiness check, so a null or empty config is still logged.
            RemoteConfigManager.enqueueRemoteTask("getDefaultXml", NclConfigLog(config))

            // Apply into local config only when non-empty list exists.
            config?.data?.let { list ->
                if (list.isNotEmpty() && config != null) {
                    // Do replacement on IO.
                    AdConfigRepository.getInstance()?.let {
                        // Nothing is replaced when the list is empty or no repository instance
                        // exists.
                        withContext(Dispatchers.IO) {
                            ReplaceNclConfigTask(nclDto = config, repository = it)
                                .invoke()
                        }
                    }
                }
            }
        }
    }
}
