/*
 * Picks the open adapter config, preferring the backup config when it names an ad unit, and
 * otherwise a lazily cached default.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Resolves the open adapter: the backup config's one when it has an ad unit id,
 * otherwise the cached default.
 */
internal object OpenAdapterLookup {
    suspend fun lookup(): IKAdapterDto? {
        // The default is parsed once from a fixed string; a failed parse stores null, so the next
        // call tries again.
        if (AdRegistry.adapterInterstitial == null) {
            AdRegistry.adapterInterstitial = runCatching {
                SDKDataHolder.getObjectSdk(
                    "RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUXbylOFmiLsnz/980Jnp4WtAx1Fakw3rJ34Rnpy0gqHhhJKzTvxisGTxQ6S4HawbRPQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=",
                    IKAdapterDto::class.java
                )
            }.getOrDefault(null)
        }
        // A null or blank ad unit id, e.g. "  ", returns the cached default; any other id returns
        // the backup's open config.
        val idAdsUnit = AdRegistry.backupAdConfig?.open?.single?.adUnitId
        return if (idAdsUnit.isNullOrBlank()) AdRegistry.adapterInterstitial
        else AdRegistry.backupAdConfig?.open ?: AdRegistry.adapterInterstitial
    }
}
