/*
 * Returns the ad manager's cached list, or null when its repository is null.
 */
package com.google.ik_sdk.ads3

class FetchAdListCoroutine(
    private val adManager: AdManager
) {
    suspend operator fun invoke(): List<*>? {
        return adManager.repository?.getCachedList()
    }
}
