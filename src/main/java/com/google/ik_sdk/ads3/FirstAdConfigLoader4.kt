/*
 * Builds the first-ad config from a fixed JSON literal, switches its format to the INTER value
 * when the premium list check matches, and caches it on the IO dispatcher. The check runs on
 * Dispatchers.Default, and the cache write happens only when the manager has a repository.
 * runCatching wraps every step, so a parse, check or cache failure comes back as a failed Result
 * instead of being thrown.
 */
package com.google.ik_sdk.ads3

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.gson.Gson
import com.google.ik_sdk.ads4.CommaListContainsCheck
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.cache.CacheFirstAdTask
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstAdConfigLoader4(
    private val manager: AdsManager
) {

    suspend fun run(): Result<Unit> {
        return runCatching {

            val gson = Gson()
            // A null parse result ends the block early with a successful Result and nothing
            // cached.
            val firstAd = gson.fromJson(
                "{\"adsFormat\":\"open\",\"adsNetwork\":\"adMax\",\"disableAd\":false,\"disableDataLocal\":true,\"backupAdFormat\":\"open\",\"backupAdEnable\":true,\"enableTimeOutWaitLoading\":true,\"timeOutWaitLoading\":5000,\"timeOut\":12000,\"enableBid\":true,\"timeExtend\":12000,\"timeReload\":8000}",
                IKSdkFirstAdDto::class.java
            ) ?: return@runCatching

            // Kiểm tra danh sách và điều chỉnh format
            val premiumList = PremiumChecker.getPremiumList(
                GPSCamApplicationClass.instance
            )

            // The check runs off the caller's thread; only its boolean result is used.
            val matched = withContext(Dispatchers.Default) {
                CommaListContainsCheck(premiumList).check()
            }

            if (matched) {
                firstAd.adsFormat = IKAdFormat.INTER.value
            }

            // Ghi dữ liệu vào IO dispatcher
            if (manager.repository != null){
                // The task is created and invoked at once; the repository is only checked for null
                // here, not passed in.
                withContext(Dispatchers.IO) {
                    CacheFirstAdTask(firstAd)()
                }
            }
        }
    }
}
