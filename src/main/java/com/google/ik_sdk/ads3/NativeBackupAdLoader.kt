/*
 * Picks the native backup adapter. This is either a built-in adapter parsed from an embedded
 * string and cached in AdapterCache, or the remote backup native config when it has a usable ad
 * unit id.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class NativeBackupAdLoader {
    /**
     * Loads native backup ad configuration
     */
    suspend fun load(): IKAdapterDto? {
        // Parsing runs only while the cache is empty. A failed parse stores null, so the next call
        // tries again.
        if (AdapterCache.adapterBannerInline == null) {
            AdapterCache.adapterBannerInline = runCatching {
                SDKDataHolder.getObjectSdk(
                    "RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUXAo754EwNfq3SflZJVWf2KAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=",
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }

        val adUnitId =
            AdapterCache.backupAdConfig?.native?.single?.adUnitId
        // An id of "  " counts as missing, so the built-in adapter is returned.
        return if (adUnitId.isNullOrEmpty() || adUnitId.isBlank()) {
            AdapterCache.adapterBannerInline
        } else {
            AdapterCache.backupAdConfig?.native
                ?: AdapterCache.adapterBannerInline
        }
    }
}
