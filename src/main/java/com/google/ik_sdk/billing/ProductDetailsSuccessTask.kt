/*
 * Delivers only the first product of a successful details query to an optional listener. A null
 * list yields null.
 */
package com.google.ik_sdk.billing

import util.ListUtils
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import callbacks.ErrorCallback

class ProductDetailsSuccessTask(
    private val listener: ErrorCallback?,
    private val products: List<SdkProductDetails>?
) : () -> Unit{
    override fun invoke() {
        listener?.onSuccess(products?.let { ListUtils.firstOrNull(it) })
    }
}
