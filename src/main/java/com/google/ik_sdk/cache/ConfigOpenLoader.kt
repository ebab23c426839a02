/*
 * Reads the open config through the repository's DAO; any thrown exception yields null.
 */
package com.google.ik_sdk.cache

internal class ConfigOpenLoader(private val repository: AdRepository) {
    suspend operator fun invoke() =
        runCatching { repository.dao.getConfigOpen() }.getOrNull()
}
