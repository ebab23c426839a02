/*
 * Chooses the interstitial adapter config: the backup config's inter entry when its single ad unit
 * id is set, otherwise a built-in adapter parsed from an embedded string and kept in AdRegistry.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import text.StringUtils

class InterBackupAdapterLoader {
    suspend fun load(): IKAdapterDto? {
        // The built-in adapter is parsed once and cached.
        if (AdRegistry.adapterBannerCollapse == null) {
            // A parse failure stores null, so the next call tries to parse again.
            AdRegistry.adapterBannerCollapse = try {
                SDKDataHolder.getObjectSdk(
                    "RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUVZ9rJZOZST5Gvt6xqPrmBEAx1Fakw3rJ34Rnpy0gqHhhJKzTvxisGTxQ6S4HawbRPQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=",
                    IKAdapterDto::class.java
                )
            } catch (e: Throwable) { null }
        }

        val unitId = AdRegistry.backupAdConfig?.inter?.single?.adUnitId
        // A null or blank unit id counts as no backup, giving the built-in adapter, which may
        // still be null.
        if (unitId == null || StringUtils.isBlank(unitId)) {
            return AdRegistry.adapterBannerCollapse
        } else {
            return AdRegistry.backupAdConfig?.inter ?: AdRegistry.adapterBannerCollapse
        }
    }
}
