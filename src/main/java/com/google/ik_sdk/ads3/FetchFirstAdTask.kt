/*
 * Reads the first-ad record from the manager's repository, and returns null when the manager has
 * no repository.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal class FetchFirstAdTask(private val manager: AdsManager) {
    suspend operator fun invoke(): IKSdkFirstAdDto? {
        val repository = manager.repository ?: return null
        return repository.getFirstAd()
    }
}
