package com.google.ik_sdk.cache

/**
 * Reads the stored NCL config; returns null if the read fails.
 */
internal class GetConfigNclCoroutine(private val repository: AdRepository) {

    suspend operator fun invoke() = runCatching {
        // A failed read and a null result look the same here.
        repository.dao.getConfigNCL()
    }.getOrNull()

}
