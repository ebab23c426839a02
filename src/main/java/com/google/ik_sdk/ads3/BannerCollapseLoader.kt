package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerCollapseAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Reads the banner-collapse config string from [json], deserialises it to
 * IKSdkBannerCollapseDto, then:
 *  - reports it under "getDefaultXml"
 *  - hands it to SaveBannerCollapseAction on the IO dispatcher
 */
internal class BannerCollapseLoader(private val json: JSONObject?) {

    suspend fun load(): Result<Unit> {
        return runCatching<Unit> {
            // A missing key makes getString throw, which runCatching returns as a failed Result; a
            // null json passes null on to parsing.
            val raw  = json?.getString("sdk_data_bn_cl")
            val dto  = SDKDataHolder.getObjectSdk(raw, IKSdkBannerCollapseDto::class.java)
            // The message is queued even when dto is null. Saving needs both a non-null dto and a
            // repository instance.
            RemoteConfigManager.enqueueRemoteTask("getDefaultXml", BannerCollapseMessage(dto))
            dto?.let {
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO) { SaveBannerCollapseAction(it, repo)() }
                }
            }
        }
    }
}
