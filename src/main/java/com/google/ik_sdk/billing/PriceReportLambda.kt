/*
 * Captures product details and a minimum and maximum price alongside a PriceCallback; invoking the
 * object delegates to report().
 */
package com.google.ik_sdk.billing

import callbacks.PriceCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

internal class PriceReportLambda(
    callback: PriceCallback,
    private val details: SdkProductDetails,
    private val minPrice: Double,
    private val maxPrice: Double
) : () -> Unit {
    override fun invoke() {
        report()
    }

    fun report() {
        // No action.
    }
}
