/*
 * Reads the collapsible banner config from remote config, parses it into a dto and saves it
 * through the cache repository on the IO dispatcher, all inside runCatching.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerCollapseAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchBannerCollapseCoroutine {
    suspend operator fun invoke() = kotlin.runCatching {
        val defaultXml = RemoteConfigManager.getRemoteConfig()
        val json = defaultXml?.getString("sdk_data_bn_cl")
        // A null parse result or a missing repository skips the save without an error.
        SDKDataHolder.instance.getObjectSdk(json, IKSdkBannerCollapseDto::class.java)
            ?.let { dto ->
                AdConfigRepository.getInstance()
                    ?.let { cache ->
                        withContext(Dispatchers.IO) {
                            SaveBannerCollapseAction(dto, cache)()
                        }
                    }
            }
        // Returns Unit so the Result does not carry the save's own value.
        Unit
    }
}
