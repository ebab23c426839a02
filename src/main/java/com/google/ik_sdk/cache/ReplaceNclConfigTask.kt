/*
 * Puts the NCL config in CacheHolder.configInterCache with the current time, then deletes every
 * stored NCL config and inserts this one.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto

internal class ReplaceNclConfigTask(
    private val nclDto: IKSdkCustomNCLDto,
    private val repository: AdRepository,
) {
    suspend operator fun invoke(): Result<Unit> {
        runCatching {
            CacheHolder.configInterCache = Pair(System.currentTimeMillis(), nclDto)
        }
        // A failed delete is ignored; only the insert's outcome is returned.
        runCatching { repository.dao.deleteAllSDKConfigNCL() }
        return runCatching { repository.dao.insertConfigNCL(nclDto) }
    }
}
