/*
 * Reads all open-default records from the repository's dao, returning null if the read throws.
 */
package com.google.ik_sdk.cache

class AllOpenDefaultGetter(
    private val repository: AdRepository
) {
    suspend fun get() = runCatching { repository.dao.getAllOpenDefault() }.getOrNull()
}
