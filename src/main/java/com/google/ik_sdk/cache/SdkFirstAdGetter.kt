/*
 * Reads the stored first-ad dto from the repository's dao, returning null if the read throws.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

class SdkFirstAdGetter(
    private val repository: AdRepository
) {
    suspend fun get(): IKSdkFirstAdDto? = runCatching { repository.dao.getSDKFirstAd() }.getOrNull()
}
