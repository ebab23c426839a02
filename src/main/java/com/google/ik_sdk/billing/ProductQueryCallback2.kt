/*
 * Moves the results of a product-details query onto the main thread. A success wraps the list in
 * ProductDetailsSuccessLambda, and a failure wraps the message in ErrorCallbackInvoker3. Both go
 * through BillingHelper.launchOnMain to the same ErrorCallback.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.ErrorCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/**
 * Callback implementation for handling product details.
 */
class ProductQueryCallback2(private val callback: ErrorCallback?) : ProductListCallback<SdkProductDetails> {

    override fun onSuccess(productDetails: List<SdkProductDetails>?) {
        BillingHelper.launchOnMain(ProductDetailsSuccessLambda(callback, productDetails))
    }

    override fun onFailure(error: String) {
         BillingHelper.launchOnMain(ErrorCallbackInvoker3(error, callback))
    }
}
