/*
 * Reads the sdk_data_ncl remote config value, turns it into a custom NCL config and, when its data
 * is present and not empty, replaces the stored NCL config on the IO dispatcher. Exceptions become
 * a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ReplaceNclConfigTask
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncCustomNclCoroutine {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val sdkDataNclJson =
            RemoteConfigManager.remoteConfig?.getString("sdk_data_ncl")
        val customConfig =
            SDKDataHolder.a.getObject(
                sdkDataNclJson,
                IKSdkCustomNCLDto::class.java
            )

        val data = customConfig?.data
        // A null or empty data value skips the replacement entirely.
        if (!data.isNullOrEmpty() && customConfig != null) {
            val repo = AdConfigRepository.getInstance() ?: return@runCatching

            withContext(Dispatchers.IO) {
                ReplaceNclConfigTask(customConfig, repo)()
            }
        }
    }
}
