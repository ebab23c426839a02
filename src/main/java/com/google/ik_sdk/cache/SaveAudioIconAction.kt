/*
 * Replaces the stored audio icon by deleting, then inserting. Each chained runCatching runs even
 * if the previous step threw, and the returned Result reflects only the insert.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto

class SaveAudioIconAction(
    private val audioIcon: IKSdkAudioIconDto,
    private val repository: AdRepository
) {
    suspend operator fun invoke() = runCatching { System.currentTimeMillis() }
        .runCatching { repository.dao.deleteAllSDKAudioIcon() }
        .runCatching { repository.dao.insertSDKAudioIcon(audioIcon) }
}
