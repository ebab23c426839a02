/*
 * Zero-argument lambda carrying product details with a price and a discounted price. Invoking it
 * calls logPrices, whose body is empty, so nothing is logged.
 */
package com.google.ik_sdk.billing

import callbacks.PriceCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

class ProductPriceLog(
    listener: PriceCallback?,
    val details: SdkProductDetails,
    val price: Double,
    val discountedPrice: Double
) : () -> Unit {
    var listener: PriceCallback? = null

    override fun invoke() {
        logPrices()
    }

    fun logPrices() {
    }
}
