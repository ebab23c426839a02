package com.google.ik_sdk.cache

/**
 * Reads the stored interstitial config; returns null if the read fails.
 */
internal class GetConfigInterCoroutine(private val repository: AdRepository) {

    suspend operator fun invoke() = runCatching {
        // The return type is inferred from the DAO and made nullable by getOrNull.
        repository.dao.getConfigInter()
    }.getOrNull()

}
