/*
 * Reads the MREC ad settings stored as a string under the remote config key sdk_data_mrec and
 * turns them into an IKSdkMRECDto. It then hands that DTO and the AdConfigRepository instance to
 * MrecSaver, which runs on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.MrecSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MrecConfigLoader {
    /**
     * Any exception thrown here, including one from the save, comes back as a failed Result. A
     * null DTO or a null repository skips the save and still returns success.
     */
    suspend fun load(): Result<Unit> = runCatching {
        val remoteConfig = RemoteConfigManager.getRemoteConfig()?.getString("sdk_data_mrec")
        val mrecDto = SDKDataHolder.getObjectSdk(remoteConfig, IKSdkMRECDto::class.java)
        if (mrecDto != null) {
            val repo = AdConfigRepository.getInstance()
            if (repo != null) {
                // The save runs on the IO dispatcher, away from the caller's thread.
                withContext(Dispatchers.IO) {
                    MrecSaver(mrecDto, repo)()
                }
            }
        }
    }
}
