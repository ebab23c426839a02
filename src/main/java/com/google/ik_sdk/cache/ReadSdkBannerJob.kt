/*
 * Reads the SDK banner config from the DAO; exceptions become null.
 */
package com.google.ik_sdk.cache

internal class ReadSdkBannerJob(private val repository: AdRepository) { suspend fun execute() = runCatching { repository.dao.getSDKBanner() }.getOrNull() }
