/*
 * Parses the open-ad production data from a supplied JSON object and queues a log of the parsed
 * result. Non-empty data is then saved through the ad config repository on the IO dispatcher. A
 * null JSON object passes null on to the parser. Errors, including the exception
 * JSONObject.getString throws for a missing key, return a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenConfigJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdOpenDataLoader(
    private val prodOpenJson: JSONObject?
) {
    suspend fun load(): Result<Unit> {

        try {
            val rawProdOpen = prodOpenJson?.getString("prod_data_open")
            val parser = SDKDataHolder.getInstance()
            val parsed = parser.getObject(rawProdOpen, IKSdkProdOpenDto::class.java)

            // The log is queued even when parsing yields null, before the emptiness check decides
            // whether to save.
            RemoteConfigManager.enqueueRemoteTask("getDefaultXml", ConfigOpenLog(parsed))

            val openData = parsed?.getData()
            if (!openData.isNullOrEmpty() && parsed != null) {
                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    withContext(Dispatchers.IO) {
                        SaveOpenConfigJob(parsed, repo).execute(this)
                    }
                }
            }
        } catch (th: Throwable) {
            return Result.failure(th)
        }
        return Result.success(Unit)
    }
}
