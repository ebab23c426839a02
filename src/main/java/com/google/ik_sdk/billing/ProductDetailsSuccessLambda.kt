/*
 * Passes the first product-details entry to the callback's onSuccess when invoked.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback
import util.ListUtils
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/**
 * Callback implementation for handling successful product details retrieval.
 */
class ProductDetailsSuccessLambda(
    private val callback: ErrorCallback?,
    private val productDetails: List<SdkProductDetails>?
) : Function0<Unit> {

    override fun invoke() {
        // A null list sends null without calling ListUtils. Nothing runs if the callback is null.
        callback?.onSuccess(if (productDetails != null) ListUtils.getFirstOrNull(productDetails) else null)
    }
}
