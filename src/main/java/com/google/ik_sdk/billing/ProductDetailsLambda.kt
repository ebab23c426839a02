/*
 * Carries an optional price callback, product details that may be null, and a low and a high
 * price. Invoking it delegates to notifyDetails.
 */
package com.google.ik_sdk.billing

import callbacks.PriceCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

internal class ProductDetailsLambda(
    private var listener: PriceCallback?,
    private val details: SdkProductDetails?,
    private val lowPrice: Double,
    private val highPrice: Double,
) : () -> Unit {
    override operator fun invoke() {
        notifyDetails()
    }

    fun notifyDetails() {

    }
}
