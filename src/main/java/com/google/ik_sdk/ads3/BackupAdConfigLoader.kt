/*
 * Reads the backup ad JSON from the given config, parses it into IKSdkBackupAdDto and logs the
 * result. It then saves a backup config on the IO dispatcher through AdConfigRepository. Every
 * failure is swallowed.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBackupAdJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BackupAdConfigLoader(
    private val config: JSONObject?
) {

    suspend fun load() {
        try {
            // GET backup config string
            val backupString = config?.getString("sdk_data_backup_config")

            // SAFE PARSE
            var dto: IKSdkBackupAdDto? = null
            try {
                dto = SDKDataHolder.getObjectSdk(backupString, IKSdkBackupAdDto::class.java)
            } catch (e: Exception) {
            }

            // LOG
            RemoteConfigManager.enqueueRemoteTask("getDefaultXml") { "dto=$dto" }

            // SAFE SAVE
            if (dto != null) {

                // An already set AdRegistry.backupAdConfig takes precedence, so the parsed dto is
                // saved only when none is held.
                val override = AdRegistry.backupAdConfig ?: dto

                // SAFE GET repository instance
                val repo = AdConfigRepository.getInstance()

                if (repo != null) {
                    withContext(Dispatchers.IO) { SaveBackupAdJob(repo, override).execute(this) }
                }
            }

        } catch (e: Throwable) {
        }
    }
}
