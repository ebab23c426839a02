/*
 * Handles a Firebase remote config update. When prod_data_widget is among the changed keys, it
 * reads that value from the current remote config, parses it into widget config and saves it
 * through the repository on the IO dispatcher. Thrown errors come back as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveWidgetConfigJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProdWidgetUpdateLambda(
    private val update: ConfigUpdate
) {
    suspend operator fun invoke(): Result<Unit> = try {
        // An update that leaves prod_data_widget unchanged returns success without reading any
        // config.
        if (update.updatedKeys.contains("prod_data_widget")) {
            val prodWidget = SDKDataHolder.a.getObject(
                RemoteConfigManager.getRemoteConfig()?.getString("prod_data_widget"),
                IKSdkProdWidgetDto::class.java
            )
            val staticScreens = prodWidget?.data
            // Null or empty screen data, or a missing repository, skips the save but still counts
            // as success.
            if (!staticScreens.isNullOrEmpty() && prodWidget != null) {
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO) {
                        SaveWidgetConfigJob(prodWidget, repository).execute(this)
                    }
                }
            }
        }

        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
