/*
 * Reads the banner JSON string from remote config, parses it into an IKSdkBannerDto through
 * SDKDataHolder, and saves it with the shared AdConfigRepository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBannerDataCoroutine {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val raw = RemoteConfigManager.remoteConfig?.getString("sdk_data_banner")
        val dtoBanner = SDKDataHolder.getObjectSdk(raw, IKSdkBannerDto::class.java)
        // Nothing is saved when parsing yields null or no repository instance exists; both cases
        // still return a successful Result.
        if (dtoBanner != null)
            AdConfigRepository.instance?.let { repository ->
                withContext(Dispatchers.IO) {
                    SaveBannerAction(dtoBanner, repository)()
                }
            }
    }
}
