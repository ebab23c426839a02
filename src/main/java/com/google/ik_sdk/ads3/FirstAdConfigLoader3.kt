/*
 * Reads the first-ad config string from the given JSON, parses it into a first-ad DTO, queues a
 * log task for it, then saves it through the ad config repository. When CommaListContainsCheck
 * over PremiumChecker's target list returns true, the DTO's format is set to interstitial before
 * saving. The list check runs on Dispatchers.Default and the save on Dispatchers.IO.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.FirstAdSaver
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Tải cấu hình quảng cáo đầu tiên
internal suspend fun loadFirstAdConfig(config: JSONObject?): Result<Unit> {
    // Any thrown exception becomes a failed Result, including getString throwing when the key is
    // absent.
    return runCatching {
        // Đọc chuỗi JSON cấu hình từ SDK
        val firstConfigJson = config?.getString("sdk_data_first_config")
        // Chuyển thành DTO
        val configFirstAd = com.dortalor.android.sdk.core.SDKDataHolder.getObject(
            firstConfigJson,
            com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto::class.java
        )

        // The log task is queued before the null check, so it also runs when parsing yields null.
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", FirstAdLogMessage(configFirstAd))

        if (configFirstAd != null) {
            val context = com.ralvetix.gpscameranewproject.GPSCamApplicationClass.instance

            val isPrem = PremiumChecker.getTargetList(context).let { info ->
                withContext(Dispatchers.Default) { com.google.ik_sdk.ads4.CommaListContainsCheck(info).check() }
            }
            if (isPrem) {
                configFirstAd.adsFormat = IKAdFormat.INTER.value
            }

            val adConfigRepository = AdConfigRepository.getInstance()
            // With no repository instance nothing is saved, and the Result is still success.
            adConfigRepository?.let {
                withContext(Dispatchers.IO) {
                    FirstAdSaver(configFirstAd, it)()
                }
            }
        }
    }
}
