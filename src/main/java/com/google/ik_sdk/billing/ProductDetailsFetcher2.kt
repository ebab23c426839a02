/*
 * Looks up details for one product, serving a recent cached list when one is available. Otherwise
 * it asks the Play Billing client. A cached list counts only if it passes PurchaseExpiryCheck and
 * holds a product priced above zero. On a miss, every outcome, including precondition failures and
 * thrown exceptions, goes through a CachingResultCallback. That callback is given the same cache
 * and product id. The client query is asynchronous, so execute can return before the result
 * arrives.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import ads2.TaggedCallback
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import util.ComparatorHolder
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringUtils

class ProductDetailsFetcher2(
    private val productType: String,
    private val manager: BillingManager,
    private val callback: ProductListCallback<SdkProductDetails>?,
    private val productId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the fetcher be launched directly as a coroutine block by delegating to execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Any type other than "inapp" reads the subscription cache, so "subs" and unexpected
        // strings share that cache.
        val cache = if (productType == "inapp") manager.inAppCache else manager.subsCache
        // A lookup that throws is turned into null and treated the same as a cache miss.
        val cachedEntry = runCatching { cache.cache[productId] }.getOrNull()
        if (cachedEntry != null) {
            val timestamp = cachedEntry.first
            // A cached entry is only used while it is still valid and holds a priced product
            val isValid = withContext(Dispatchers.Default) { PurchaseExpiryCheck(timestamp).execute() }
            if (isValid) {
                val cachedList = cachedEntry.second
                // Example: a cached list whose prices are all 0.0, or one that is null or empty,
                // falls through to a fresh query.
                val hasValidPrice = cachedList?.firstOrNull { it.priceValue > 0.0 } != null
                if (hasValidPrice) {
                    callback?.onSuccess(cachedList)
                    return
                }
            }
        }
        val client = manager.billingClient
        val taggedCallback = CachingResultCallback(callback, cache, productId, manager)
        // The client is checked before the id, so a disconnected client reports the connection
        // message even when the id is blank.
        if (client == null || !client.isReady) {
            taggedCallback.onFailure("Failed to call getSkuDetails. Service may not be connected")
            return
        }
        if (StringUtils.isBlank(productId)) {
            taggedCallback.onFailure("Empty products list")
            return
        }
        try {
            // Builds a query for just this one product, using its id and the requested type.
            val queryProduct =
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(productType).build()
            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ComparatorHolder.singletonList(queryProduct))
                .build()
            // The answer comes back through a TaggedCallback that holds the manager and the
            // caching callback. If billingClient is null at this point, no query is sent.
            manager.billingClient?.queryProductDetailsAsync(
                queryParams,
                TaggedCallback(2, manager, taggedCallback)
            )
        } catch (e: Exception) {
            manager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_SKUDETAILS_FAILED, e)
            taggedCallback.onFailure(e.localizedMessage ?: "error")
        }
    }

}
