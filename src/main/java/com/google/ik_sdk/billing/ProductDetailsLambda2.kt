package com.google.ik_sdk.billing

import callbacks.PriceCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/**
 * Lambda approach for handling product details.
 */
class ProductDetailsLambda2(
    priceCallback: PriceCallback?,
    private val details: SdkProductDetails?,
    private val priceLow: Double,
    private val priceHigh: Double
) : Function0<Unit> {

    override fun invoke() {
        doNothing()  // Call the extracted execution function
    }

    // Extracted execution function
    fun doNothing() {

    }
}
