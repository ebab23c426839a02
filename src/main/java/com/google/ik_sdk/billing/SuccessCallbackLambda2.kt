/*
 * A deferred success call that passes the callback the first product details, or null when the
 * list is null or empty. A null callback makes it a no-op.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

class SuccessCallbackLambda2(private val callback: ErrorCallback?, private val productDetailsList: List<SdkProductDetails>?) : () -> Unit {
    override fun invoke() {
        callback?.onSuccess(productDetailsList?.firstOrNull())
    }
}
