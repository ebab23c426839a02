/*
 * Reacts to a Firebase Remote Config update: when the inline-banner key changed, it fetches that
 * value, parses it into an IKSdkBannerInlineDto and stores it through AdConfigRepository. A
 * missing config, unparsable value or absent repository ends the call quietly, and every throwable
 * is swallowed.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.BannerInlineSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerInlineUpdater(private val configUpdate: ConfigUpdate) {
    suspend fun update() {
        try {
            // Updates that touch only other keys leave the stored banner settings as they are.
            if (configUpdate.getUpdatedKeys().contains("sdk_data_banner_inline")) {
                val config: FirebaseRemoteConfig? = RemoteConfigManager.getRemoteConfig()
                val value: String? = config?.getString("sdk_data_banner_inline")
                val dto: IKSdkBannerInlineDto? = SDKDataHolder.getObjectSdk(value, IKSdkBannerInlineDto::class.java)
                if (dto != null) {
                    val repository: AdConfigRepository? = AdConfigRepository.getInstance()
                    repository?.let {
                        withContext(Dispatchers.IO) { BannerInlineSaver(dto, it)() }
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }
}
