package com.google.ik_sdk.billing

/**
 * Checks whether at least 5 minutes have passed since [purchaseTime].
 *
 * @param purchaseTime The timestamp to compare with the current time
 * @return true if 5 minutes or more have passed, false otherwise
 */
internal suspend fun isPurchaseExpired(purchaseTime: Long): Boolean = runCatching { System.currentTimeMillis() - purchaseTime >= 300_000L }.getOrDefault(false)
