/*
 * Process-wide mutable ad state: the remote config map, one nullable adapter config per ad format,
 * a backup ad config, full-screen and app-open showing flags, and the current and pending screen
 * names.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto

internal object AdRegistry {
    var configMap: HashMap<String, Any> = HashMap()
        private set
    var adapterNative: IKAdapterDto? = null
    var adapterInterstitial: IKAdapterDto? = null
    var adapterAppOpen: IKAdapterDto? = null
    var adapterBannerInline: IKAdapterDto? = null
    var adapterBannerCollapse: IKAdapterDto? = null
    var adapterNativeFullScreen: IKAdapterDto? = null
    var adapterReward: IKAdapterDto? = null
    var backupAdConfig: IKSdkBackupAdDto? = null

    var fullScreenShowing = false
    var appOpenShowing = false
    var currentScreen = ""
    var pendingScreen = ""

    /**
     * True if either showing flag is set; this object never changes those flags itself.
     */
    fun isAnyAdShowing() = fullScreenShowing || appOpenShowing

    fun setConfigMap(map: HashMap<String, Any>?) {
        // A null or empty map keeps the current one
        if (!map.isNullOrEmpty()) {
            configMap = map
        }
    }
}
