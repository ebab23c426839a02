/*
 * Reads the collapsible banner row and yields null if the query throws.
 */
package com.google.ik_sdk.cache

class LoadBannerCollapseAction(private val repository: AdRepository) {
    suspend operator fun invoke() = runCatching { repository.dao.getSDKBannerCollapse() }.getOrNull()
}
