/*
 * Resolves the banner-inline adapter config. On first use it fills the adapterNativeFullScreen
 * cache with a default parse, which becomes null if parsing throws. It returns the backup config's
 * bannerInline only when that entry's single ad unit id is present.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import text.StringUtils

// Prefers the backup banner-inline config when it carries a non-blank ad unit id.
internal suspend fun loadBannerInlineAdapter(): IKAdapterDto? {
    if (AdapterCache.adapterNativeFullScreen == null) {
        AdapterCache.adapterNativeFullScreen = runCatching {
            SDKDataHolder.getObjectSdk("", IKAdapterDto::class.java)
        }.getOrNull()
    }
    val backup = AdapterCache.backupAdConfig
    val adUnitId = backup?.bannerInline?.single?.adUnitId
    val isValid = adUnitId != null && !StringUtils.isBlank(adUnitId)
    
    return if (!isValid) {
        AdapterCache.adapterNativeFullScreen
    } else {
        // backupAdConfig is read a second time, so the cached default is still returned if this
        // read no longer yields a bannerInline.
        AdapterCache.backupAdConfig?.bannerInline ?: AdapterCache.adapterNativeFullScreen
    }
}
