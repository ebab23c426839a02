package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

internal class OpenAdFetcher(
    private val owner: AdsManager,
) {
    /**
     * Open ad config, or null when the repository is not available.
     */
    suspend fun fetch(): IKSdkOpenDto? {
        val repository = owner.repository ?: return null
        // Null can also come from getOpen itself, not only from a missing repository.
        return repository.getOpen()
    }
}
