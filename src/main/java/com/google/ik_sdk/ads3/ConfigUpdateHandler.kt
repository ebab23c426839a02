/*
 * Reacts to a remote config update. Only an update whose changed keys include the open-ad
 * production data does any work: it reads that value, parses it into a DTO and saves it through
 * the ad config repository on the IO dispatcher. Updates touching only other keys return success
 * without doing anything. A thrown error, including one from parsing, comes back as a failed
 * Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenConfigJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigUpdateHandler(
    private val update: ConfigUpdate
) {

    suspend fun handle(): Result<Unit> {
        try {
            if (update.updatedKeys.contains("prod_data_open")) {
                val remoteConfig = RemoteConfigManager.getRemoteConfig()
                val rawProdOpen = remoteConfig?.getString("prod_data_open")
                val parser = SDKDataHolder.getInstance()
                val parsed = parser.getObject(rawProdOpen, IKSdkProdOpenDto::class.java)

                val openData = parsed?.getData()
                // Null or empty data skips the save, so an empty remote value does not replace
                // what the repository already holds by this path. A null repository also skips it
                // and still returns success.
                if (!openData.isNullOrEmpty() && parsed != null) {
                    val repo = AdConfigRepository.getInstance()
                    if (repo != null) {
                        withContext(Dispatchers.IO) {
                            SaveOpenConfigJob(parsed, repo).execute(this)
                        }
                    }
                }
            }
        } catch (th: Throwable) {
            return Result.failure(th)
        }
        return Result.success(Unit)
    }
}
