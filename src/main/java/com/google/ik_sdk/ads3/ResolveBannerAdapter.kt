/*
 * Picks the banner adapter config: the backup banner config when its single ad unit id is
 * non-blank, otherwise the app-open adapter.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class ResolveBannerAdapter {

    fun resolve(): IKAdapterDto? {
        // Parses the app-open adapter from the embedded string only when AdRegistry has none
        // cached; a parse failure caches null, so the next call parses again.
        val appOpenAdapter = AdRegistry.adapterAppOpen ?: runCatching {
            SDKDataHolder.getObjectSdk(
                "RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUUESxraToflqVW/hVcG3P4aAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=",
                IKAdapterDto::class.java
            )
        }.getOrNull()
            .also { result -> AdRegistry.adapterAppOpen = result }
        val bannerID = AdRegistry.backupAdConfig?.banner?.single?.adUnitId
        // A null or blank id, or backupAdConfig turning null between reads, returns the app-open
        // adapter, which may itself be null.
        return if (bannerID.isNullOrBlank()) {
            appOpenAdapter
        } else {
            AdRegistry.backupAdConfig?.banner ?: appOpenAdapter
        }
    }
}
