/*
 * Reads the prod_data_widget string from remote config, parses it into a widget DTO and, when the
 * DTO has data, saves it through the ad config repository on Dispatchers.IO. An exception at any
 * step is returned as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveWidgetConfigJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Tải cấu hình quảng cáo cho widget
internal suspend fun loadWidgetConfig(): Result<Unit> {
    return runCatching {
        val widgetConfig = com.google.ik_sdk.ads3.RemoteConfigManager.getRemoteConfig()?.getString("prod_data_widget")
        val widgetConfigList = com.dortalor.android.sdk.core.SDKDataHolder.getObject(widgetConfig, com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto::class.java)

        // A null DTO, or one with null or empty data, skips the save.
        if (!widgetConfigList?.data.isNullOrEmpty() && widgetConfigList != null) {
            val repository = AdConfigRepository.getInstance()
            repository?.let {
                withContext(Dispatchers.IO) {
                    // The job receives the IO coroutine scope as its argument.
                    SaveWidgetConfigJob(widgetConfigList, it).execute(this)
                }
            }
        }
    }
}
