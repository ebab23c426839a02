/*
 * Reads the banner-inline JSON string from remote config and parses it into an
 * IKSdkBannerInlineDto. When a repository exists, it saves the result on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.BannerInlineSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadBannerInlineAction {
    suspend fun load(): Result<Unit> = runCatching {
        val config = RemoteConfigManager.getConfig()
        val raw = config?.getString("sdk_data_banner_inline")
        // When getObjectSdk yields null, the load ends as a success with nothing saved, and any
        // thrown exception becomes a failed Result.
        val data = SDKDataHolder
            .getObjectSdk(raw, IKSdkBannerInlineDto::class.java)
            ?: return@runCatching Unit

        AdConfigRepository.getInstance()?.let { repo ->
            withContext(Dispatchers.IO) { BannerInlineSaver(data, repo)() }
        }
        Unit
    }
}
