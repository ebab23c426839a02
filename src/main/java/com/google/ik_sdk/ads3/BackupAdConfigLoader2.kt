/*
 * Reads the backup ad configuration string from remote config, parses it into a DTO and saves it
 * through the ad config repository on the IO dispatcher. A parse error is swallowed and only skips
 * the save. Any other error comes back as a failed Result instead of being thrown. A missing
 * repository also skips the save and still returns success.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBackupAdJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupAdConfigLoader2() {
    suspend fun load(): Result<Unit> {

        try {
            val remoteConfig = RemoteConfigManager.getRemoteConfig()
            val backupConfigJson: String? = remoteConfig?.getString("sdk_data_backup_config")

            var parsedBackupConfig: IKSdkBackupAdDto? = null
            try {
                val parser = SDKDataHolder.getInstance()
                parsedBackupConfig = parser.getObjectSdk(backupConfigJson, IKSdkBackupAdDto::class.java)
            } catch (e: Exception) {
                // ignore parse error
            }

            // The parsed config only decides whether a save happens. If the registry already holds
            // a backup config, that value is saved instead of the parsed one.
            if (parsedBackupConfig != null) {
            val finalBackupConfig =
                AdRegistry.backupAdConfig ?: parsedBackupConfig
                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    withContext(Dispatchers.IO) {
                        SaveBackupAdJob(repo, finalBackupConfig).execute(this)
                    }
                }
            }
        } catch (th: Throwable) {
            return Result.failure(th)
        }
        return Result.success(Unit)
    }
}
