/*
 * Reads the inline banner row and yields null if the query throws.
 */
package com.google.ik_sdk.cache

class LoadBannerInlineAction(private val repository: AdRepository) {
    suspend operator fun invoke() = runCatching { repository.dao.getSDKBannerInline() }.getOrNull()
}
