/*
 * Adapts the result of a product-list query to an ErrorCallback and moves both outcomes to the
 * main thread through BillingHelper.launchOnMain. Success passes on only the first product detail,
 * and failure hands the message to ErrorCallbackInvoker.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.ErrorCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

public class ProductQueryCallback(callback: ErrorCallback?) : ProductListCallback<SdkProductDetails> {

    private val callback: ErrorCallback? = callback

    public override fun onSuccess(productDetails: List<SdkProductDetails>?) {
        BillingHelper.launchOnMain {
            // A null list forwards null to the callback.
            var p0 : SdkProductDetails? = null
            if (productDetails != null) {
                p0 = productDetails.first()
            }
            callback?.onSuccess(p0)
        }
    }

    public override fun onFailure(error: String) {
        BillingHelper.launchOnMain(ErrorCallbackInvoker(error, callback))
    }
}
