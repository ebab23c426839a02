/*
 * Reads the reward config through the repository's DAO; any thrown exception yields null.
 */
package com.google.ik_sdk.cache

internal class ConfigRewardLoader(private val repository: AdRepository) {
    suspend operator fun invoke() =
        runCatching { repository.dao.getConfigReward() }.getOrNull()
}
