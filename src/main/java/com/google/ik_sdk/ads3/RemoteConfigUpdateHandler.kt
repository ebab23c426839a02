package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import text.StringUtils

/**
 * Handles updates to Remote Config and interstitial “prod data” by user property.
 */
internal class RemoteConfigUpdateHandler(private val update: ConfigUpdate) {

    /**
     * The outer runCatching swallows every failure, so an update never throws out of run.
     */
    suspend fun run() {
        // If the user-property-specific key (prod_data_inter_xxx) changed and holds data, apply it and stop.
        // Otherwise, if base prod_data_inter changed, apply the base config.
        runCatching {
            val propertyName: String = IoRunner.ioWithEmpty("iksdk_user_property_type")
            // Only process when the property is set and its matching RC key is in this update.
            if (!StringUtils.isBlank(propertyName) && update.updatedKeys.contains("prod_data_inter_" + propertyName)) {
                val prodInterString: String? =
                    RemoteConfigManager.config?.getString("prod_data_inter_" + propertyName)
                // Malformed JSON falls back to null.
                val sdkDto: IKSdkProdInterDto? = runCatching {
                    // Only this parse has its own guard, so a malformed property payload still
                    // logs and then falls through to the base key.
                    SDKDataHolder.getObject(prodInterString, IKSdkProdInterDto::class.java)
                }.getOrNull()
                RemoteConfigManager.runRemoteTask("getDataRemoteConfig", ProdInterConfigLog(propertyName, sdkDto))
                // Accept only non-empty data. If valid, save it into the local repository.
                sdkDto?.data?.let {
                    // A null or empty list falls through to the base key check.
                    if (it.isNotEmpty()) {
                        AdConfigRepository.getInstance()?.let { repo ->
                            repo.saveProdInter(sdkDto)
                        }
                        // Returning here skips the base key even when it changed in the same
                        // update.
                        return
                    }
                }
            }
            if (update.updatedKeys.contains("prod_data_inter")) {
                // Generic “prod_data_inter” path — base configuration changed.
                val prodInterString: String? =
                    RemoteConfigManager.config?.getString("prod_data_inter")
                // This parse has no inner guard. A parse failure ends the run silently through the
                // outer runCatching.
                val sdkDto: IKSdkProdInterDto? =
                    SDKDataHolder.getObject(prodInterString, IKSdkProdInterDto::class.java)
                sdkDto?.data?.let {
                    if (it.isNotEmpty()) {
                        AdConfigRepository.getInstance()?.let { repo ->
                            repo.saveProdInter(sdkDto)
                        }
                    }
                }
            }
        }
    }
}
