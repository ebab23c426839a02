package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.google.gson.Gson

/**
 * The SDK's billing state: the purchases the last billing check found, the product recorded
 * right after a purchase flow succeeded, and the cached remove-ads answer (time, purchased).
 * Everything starts empty, so a user counts as a purchaser only after billing reports one.
 */
object BillingSecurity {

    val gson: Gson = Gson()

    @Volatile
    var removeAdsCache: Pair<Long, Boolean> = 0L to false

    @Volatile
    var tempCachePurchaseHistory: SdkTempIapPackageDto? = null

    private val purchases = mutableListOf<Any>()

    fun savePurchases(list: List<Any>) = synchronized(purchases) {
        purchases.clear()
        purchases.addAll(list)
    }

    /** Forgets every purchase, the temp record and the remove-ads answer. */
    fun clearPurchases() {
        synchronized(purchases) { purchases.clear() }
        tempCachePurchaseHistory = null
        removeAdsCache = 0L to false
    }

    fun getPurchases(): List<Any> = synchronized(purchases) { purchases.toList() }

    /** True when billing reported a purchase, recorded one just now, or a remove-ads product. */
    fun hasPurchase(): Boolean =
        getPurchases().isNotEmpty() || tempCachePurchaseHistory != null || removeAdsCache.second
}
