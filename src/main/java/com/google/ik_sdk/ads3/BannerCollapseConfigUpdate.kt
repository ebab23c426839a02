/*
 * When a Remote Config update includes the banner-collapse key, re-reads that JSON and parses it
 * into an IKSdkBannerCollapseDto. The result is then saved through the repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerCollapseAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun bannerCollapseConfigUpdate(configUpdate: ConfigUpdate): Result<Unit> {
    return runCatching {
        if (configUpdate.updatedKeys.contains("sdk_data_bn_cl")) {
            val jsonString = RemoteConfigManager.remoteConfig?.getString("sdk_data_bn_cl")
            val dto = SDKDataHolder.getObjectSdk(jsonString, IKSdkBannerCollapseDto::class.java)
            
            // A null parse result or a missing repository skips the save. Any exception thrown
            // comes back as a failed Result and is not propagated.
            if (dto != null) {
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO) { SaveBannerCollapseAction(dto, repository)() }
                }
            }
        }
    }
}
