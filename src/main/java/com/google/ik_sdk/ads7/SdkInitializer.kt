/*
 * Sets up the Amazon and Bigo ad networks listed in AppLovinHelper.configs. initialize first
 * constructs a DashboardUiRunnable on Dispatchers.Default, then walks the configs, and any
 * exception during that walk is caught rather than reaching the caller.
 */
package com.google.ik_sdk.ads7

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import sdkinit.BigoInitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.api.AdConfig
import text.StringUtils2

class SdkInitializer(private val context: Context) {


    suspend fun CoroutineScope.initialize() {
        // withContext suspends until the block finishes, so this construction completes before any
        // config is read.
        withContext(Dispatchers.Default) {
            DashboardUiRunnable()
        }

        // Initializes the Amazon and Bigo networks configured for MAX mediation.
        runCatching {
            AppLovinHelper.configs?.forEach {
                // Only the exact names "aps" and "bigo" are handled, and any other entry is
                // skipped.
                when (it.name) {
                    "aps" -> {
                        runCatching {
                            // A null appKey skips registration, yet the network info is still set
                            // to MAX.
                            it.appKey?.let {
                                AdRegistration.getInstance(it, context)
                            }
                            DTBAdNetworkInfo(DTBAdNetwork.MAX).apply {
                                AdRegistration.setAdNetworkInfo(this)
                            }
                        }
                    }

                    "bigo" -> {
                        runCatching {
                            AdConfig.Builder()
                                .apply {
                                    // Without an appKey, the config is built with no app id set.
                                    it.appKey?.let {
                                        setAppId(StringUtils2.trim(it).toString())
                                    }
                                }
                                .build()
                                .apply {
                                    BigoAdSdk.initialize(context, this, BigoInitListener())
                                }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun reset() {
        }
    }
}
