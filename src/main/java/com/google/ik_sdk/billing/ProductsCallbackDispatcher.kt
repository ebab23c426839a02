/*
 * Adapts a product-list callback to a ProductsCallback, passing the whole list on success and the
 * error text on failure, each through BillingHelper.launchOnMain.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.ErrorCallback as ProductsCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

class ProductsCallbackDispatcher(private val listener: ProductsCallback) : ProductListCallback<SdkProductDetails> {
    override fun onSuccess(products: List<SdkProductDetails>) {
        BillingHelper.launchOnMain { listener.onSuccess(products) }
    }

    override fun onFailure(error: String) {
        BillingHelper.launchOnMain { listener.onError(error) }
    }
}
