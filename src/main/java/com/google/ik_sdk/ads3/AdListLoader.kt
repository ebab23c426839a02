/*
 * Reads the cached list from the manager's repository, or null without one.
 */
package com.google.ik_sdk.ads3

internal class AdListLoader(
    private val adsManager: AdsManager
) {

    suspend fun load(): List<*>? {

        val repository = adsManager.repository ?: return null

        return repository.getCachedList()
    }
}
