/*
 * Reacts to a realtime Remote Config update by reparsing the MREC config and saving it through the
 * repository, but only when the update touched the MREC key.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.MrecSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Realtime update for MREC config.
 */
internal class MrecConfigUpdateAction(
    private val update: ConfigUpdate
) {
    /**
     * Any exception thrown inside, whether from reading, parsing or saving, is returned as a
     * failed Result; a skipped branch still yields success.
     */
    suspend fun run(): Result<Unit> = runCatching {
        if (update.updatedKeys.contains("sdk_data_mrec")) {
            val config = RemoteConfigManager.getRemoteConfig()
            val json = config?.getString("sdk_data_mrec")
            val mrecDto: IKSdkMRECDto? = SDKDataHolder.getObjectSdk(json, IKSdkMRECDto::class.java)
            if (mrecDto != null) {
                val repository = AdConfigRepository.getInstance()
                if (repository != null) {
                    withContext(Dispatchers.IO) { MrecSaver(mrecDto, repository)() }
                }
            }
        }
    }
}
