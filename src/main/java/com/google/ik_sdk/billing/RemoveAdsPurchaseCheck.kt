/*
 * Decides whether the user owns any product that removes ads and caches the answer with its
 * timestamp in BillingSecurity.removeAdsCache. Inside the cache window the stored result comes
 * back at once. Otherwise the product ids are gathered, loaded purchases are matched on
 * Dispatchers.Default and the cache is refreshed. An exception inside runCatching skips the
 * refresh, so the previous cached value is returned.
 */
package com.google.ik_sdk.billing

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.PremiumChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object RemoveAdsPurchaseCheck {

    suspend fun check(): Boolean {
        runCatching {
            val currentTime = System.currentTimeMillis()

            // The cached result is reused for three minutes
            if (currentTime - BillingSecurity.removeAdsCache.first <= 3 * 60 * 1000) {
                return BillingSecurity.removeAdsCache.second
            }

            var listIap: MutableList<String>? =
                if (GPSCamApplicationClass.instance != null) ArrayList() else null

            val productIds = PremiumChecker.getProductIds("sdk_other_product_id_will_remove_ads")
            val list = ArrayList<String>()
            // A failed copy is retried once after a short pause
            if (runCatching { listIap?.let { list.addAll(it) } }.isFailure) {
                delay(200)
                runCatching { listIap?.let { list.addAll(it) } }
            }
            if (runCatching { list.addAll(productIds) }.isFailure) {
                delay(200)
                runCatching { list.addAll(productIds) }
            }

            val isPurchase = withContext(Dispatchers.Default) {
                IapPackageLoader2.load(this)
            }.any { list.contains(it.productId) }
            BillingSecurity.removeAdsCache = Pair(currentTime, isPurchase)
        }

        return BillingSecurity.removeAdsCache.second
    }
}
