/*
 * Reads the banner-inline settings from the given JSON object and, when getObjectSdk returns a
 * config, stores it through the ad config repository on the IO dispatcher. Any exception, such as
 * a missing key, becomes a failed Result instead of being thrown.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.BannerInlineSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerInlineConfigCoroutine(private val json: JSONObject?) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val sdkDataBannerInlineJson = json?.getString("sdk_data_banner_inline")
        val bannerInlineConfig =
            SDKDataHolder.a.getObjectSdk(
                sdkDataBannerInlineJson,
                IKSdkBannerInlineDto::class.java
            )
        // This runs before the null check, so it receives the config even when it is null.
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", BannerInlineConfigLog(bannerInlineConfig))

        if (bannerInlineConfig != null) {
            val repo = AdConfigRepository.getInstance() ?: return@runCatching

            withContext(Dispatchers.IO) { BannerInlineSaver(bannerInlineConfig, repo)() }
        }
    }
}
