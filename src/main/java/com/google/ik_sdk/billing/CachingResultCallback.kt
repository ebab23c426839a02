/*
 * Wraps a product-details callback and caches each non-null success list with the current time
 * under cacheKey before forwarding it. A null list is neither cached nor forwarded, so the
 * delegate gets no call at all. Failures pass straight to the delegate.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/** Caches result and forwards to delegate when non-null. */
class CachingResultCallback(
    private val delegate: ProductListCallback<SdkProductDetails>?,
    private val cache: PreferenceCache,
    private val cacheKey: String,
    private val owner: BillingManager
) : ProductListCallback<SdkProductDetails> {
    override fun onSuccess(productIds: List<SdkProductDetails>?) {
        productIds?.let { ids ->
            runCatching { cache.cache[cacheKey] = kotlin.Pair(System.currentTimeMillis(), ids) }
            delegate?.onSuccess(ids)
        }
    }
    override fun onFailure(error: String) {
        delegate?.onFailure(error)
    }
}
