/*
 * Picks the reward adapter config, preferring the backup config when it names an ad unit, and
 * otherwise a lazily cached default held in AdRegistry.adapterNative.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Resolves the reward adapter: the backup config's one when it has an ad unit id,
 * otherwise the cached default.
 */
internal object RewardAdapterLookup {
    suspend fun lookup(): IKAdapterDto? {
        // Parsed once from a fixed string; a failed parse leaves null, so the next call retries.
        if (AdRegistry.adapterNative == null) {
            AdRegistry.adapterNative = runCatching {
                SDKDataHolder.getObjectSdk(
                    "RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhkl7z3ms/HU0SHSLpPlhIUVbbKp2bw82R+pgwDnXix2sAx1Fakw3rJ34Rnpy0gqHhhJKzTvxisGTxQ6S4HawbRPQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=",
                    IKAdapterDto::class.java
                )
            }.getOrDefault(null)
        }
        // singleOrNull yields null unless adData has exactly one entry, so an empty or two-item
        // list falls back to the cached default.
        val idAdsUnit = AdRegistry.backupAdConfig?.reward?.adData?.singleOrNull()?.adUnitId
        return if (idAdsUnit.isNullOrBlank()) AdRegistry.adapterNative
        else AdRegistry.backupAdConfig?.reward ?: AdRegistry.adapterNative
    }
}
