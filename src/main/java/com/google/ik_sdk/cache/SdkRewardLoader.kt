/*
 * Reads the SDK reward data through the repository's DAO; any thrown exception yields null.
 */
package com.google.ik_sdk.cache

internal class SdkRewardLoader(private val repository: AdRepository) {
    suspend operator fun invoke() =
        runCatching { repository.dao.getSDKReward() }.getOrNull()
}
