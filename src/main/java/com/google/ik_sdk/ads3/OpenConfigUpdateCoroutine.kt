/*
 * Reacts to a remote config update: only when the sdk_data_open key changed does it read the
 * current value, turn it into an open-ad config and save it on the IO dispatcher. Exceptions
 * become a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenConfigUpdateCoroutine(private val update: ConfigUpdate) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        if (update.updatedKeys.contains("sdk_data_open")) {

            val sdkDataOpenJson = RemoteConfigManager.remoteConfig?.getString("sdk_data_open")
            val ikSdkOpenDto = SDKDataHolder.a.getObjectSdk(
                sdkDataOpenJson,
                IKSdkOpenDto::class.java
            )

            if (ikSdkOpenDto != null) {
                // Without a repository instance the block ends early and still yields a successful
                // Result.
                val repo = AdConfigRepository.getInstance() ?: return@runCatching

                withContext(Dispatchers.IO) { SaveOpenCoroutine(ikSdkOpenDto, repo)() }
            }
        }
    }
}
