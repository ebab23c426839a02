/*
 * Reads the SDK open data through the repository's DAO; any thrown exception yields null.
 */
package com.google.ik_sdk.cache

internal class SdkOpenLoader(private val repository: AdRepository) {
    suspend operator fun invoke() =
        runCatching { repository.dao.getSDKOpen() }.getOrNull()
}
