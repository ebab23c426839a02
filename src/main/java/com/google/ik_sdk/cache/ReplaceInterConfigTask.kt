/*
 * Puts the inter config in CacheHolder.appOpenCache with the current time, then deletes every
 * stored inter config and inserts this one.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

internal class ReplaceInterConfigTask(
    private val interDto: IKSdkProdInterDto,
    private val repository: AdRepository,
) {
    suspend operator fun invoke(): Result<Unit> {
        runCatching {
            CacheHolder.appOpenCache = Pair(System.currentTimeMillis(), interDto)
        }
        // A failed delete is ignored; only the insert's outcome is returned.
        runCatching { repository.dao.deleteAllSDKConfigInter() }
        return runCatching { repository.dao.insertConfigInter(interDto) }
    }
}
