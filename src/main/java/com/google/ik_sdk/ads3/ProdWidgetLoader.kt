/*
 * Parses the prod_data_widget entry of a JSON object into a widget DTO and logs whether it has
 * data. When the data is non-empty, it saves the DTO through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveWidgetConfigJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdWidgetLoader(private val json: JSONObject?) {
    suspend fun load() = runCatching {
        val raw = json?.getString("prod_data_widget")
        val dto = SDKDataHolder.getObject(raw, IKSdkProdWidgetDto::class.java)
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", WidgetConfigLog(dto))
        // Saving is skipped when the DTO is null or its data is empty.
        if (dto?.data?.isNotEmpty() == true && dto != null) {
            val repository = AdConfigRepository.instance
            if (repository != null) {
                // The CoroutineScope of withContext is passed to execute as the scope for that
                // job.
                withContext(Dispatchers.IO) { SaveWidgetConfigJob(dto, repository).execute(this) }
            }
        }
    }
}
