/*
 * Parses the reward config from the supplied JSON and logs the parsed value. A non-null result is
 * then stored through the ad config repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveRewardCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class LoadRewardAction(private val configJson: JSONObject?) {
    suspend fun load(): Result<Unit> = runCatching {
        // JSONObject.getString throws when the key is absent, and runCatching turns that into a
        // failed Result instead of a crash.
        val raw = configJson?.getString("sdk_data_reward")
        val data = SDKDataHolder.getObjectSdk(raw, IKSdkRewardDto::class.java)
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", SdkRewardLogLambda(data))
        if (data != null) {
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) { SaveRewardCoroutine(data, repo)() }
            }
        }
    }
}
