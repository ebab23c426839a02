/*
 * Reacts to a remote config update by parsing the backup ad config and saving it through the cache
 * repository on the IO dispatcher. Everything runs inside runCatching, so failures come back as a
 * Result instead of being thrown.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBackupAdJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupAdConfigCoroutine(private val update: ConfigUpdate) {
    suspend operator fun invoke() = kotlin.runCatching {
        // Does nothing unless this update touched the backup config key.
        if (update.updatedKeys.contains("sdk_data_backup_config")) {
            val defaultXml = RemoteConfigManager.getRemoteConfig()
            val json = defaultXml?.getString("sdk_data_backup_config")
            val dto = try {
                SDKDataHolder.instance.getObjectSdk(
                    json,
                    IKSdkBackupAdDto::class.java
                )
            } catch (e: Exception) {
                null
            }
            // An existing AdRegistry.backupAdConfig wins over the freshly parsed dto. Nothing is
            // saved when parsing failed or when no cache repository exists.
            dto?.let { AdRegistry.backupAdConfig ?: it }
                ?.let { backup -> AdConfigRepository.getInstance() ?.let { cache -> withContext(Dispatchers.IO) { SaveBackupAdJob(cache, backup).execute(this) } } }
        }
        Unit
    }
}
