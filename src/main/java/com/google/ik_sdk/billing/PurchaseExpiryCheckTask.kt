package com.google.ik_sdk.billing

/**
 * The check ProductDetailsFetcher2 runs on a cached product entry: the entry's [time] against
 * isPurchaseExpired (PurchaseExpiryCheck.kt), 5 minutes or more since it.
 */
class PurchaseExpiryCheck(private val time: Long) {
    suspend fun execute(): Boolean = isPurchaseExpired(time)
}
