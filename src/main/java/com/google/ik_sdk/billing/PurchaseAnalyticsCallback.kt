/*
 * Reports an in-app purchase to analytics once the product details load. The event value is the
 * product's priceLong as a double, and the currency is uppercased. The product id, order id,
 * purchase time, type and token are sent as string parameters.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback
import com.google.ik_sdk.analytics.AnalyticsSender
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import text.StringUtils

/** Sends an in-app purchase event with the loaded product's price and currency. */
class PurchaseAnalyticsCallback(
    private val productId: String,
    private val purchaseInfo: PurchaseInfo
) : ErrorCallback {
    override fun onSuccess(productDetails: Any?) {
        // A nullable cast, so null is accepted but a non-null object of another type throws
        // ClassCastException.
        val sdkDetails = productDetails as SdkProductDetails?
        val value = sdkDetails?.priceLong?.toDouble() ?: 0.0
        if (!StringUtils.isBlankText("")) {
            val orderId = purchaseInfo.purchaseData?.orderId ?: ""
            // Purchase time is sent as epoch milliseconds in text, or "0" when unknown.
            val purchaseTime = (purchaseInfo.purchaseData?.purchaseTime?.time ?: 0L).toString()
            val productType = IKProductType.INAPP.value
            val currency = (sdkDetails?.currency ?: "USD").uppercase()
            val purchaseToken = purchaseInfo.purchaseData?.purchaseToken ?: ""

            if (!StringUtils.isBlankText("")) {
                // Any failure while building or sending the event is swallowed.
                runCatching {
                    val params = HashMap<String, String>()
                    params.put("product_id", productId)
                    params.put("order_id", orderId)
                    params.put("purchase_time", purchaseTime)
                    params.put("product_type", productType)
                    params.put("purchase_token", purchaseToken)

                    AnalyticsSender.send(value, currency, params)
                }
            }
        }
    }

    /**
     * A failed load sends no event.
     */
    override fun onError(message: String) {}
}
