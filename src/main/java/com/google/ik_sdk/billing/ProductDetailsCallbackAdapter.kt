/*
 * Bridges a product-list callback to an optional ErrorCallback listener, posting both outcomes to
 * the main thread. Success goes through ProductDetailsSuccessTask and failure through
 * ErrorCallbackInvoker2.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import callbacks.ErrorCallback

class ProductDetailsCallbackAdapter(private val listener: ErrorCallback?) : ProductListCallback<SdkProductDetails> {

    override fun onSuccess(products: List<SdkProductDetails>?) {
        BillingHelper.launchOnMain(
            ProductDetailsSuccessTask(listener, products)
        )
    }

    override fun onFailure(error: String) {
        BillingHelper.launchOnMain(
            ErrorCallbackInvoker2(error,listener)
        )
    }

}
