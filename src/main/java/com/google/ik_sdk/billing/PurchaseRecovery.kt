/*
 * Matches user billing records against locally known purchases and appends an SdkIapPackageDto to
 * the caller-supplied results for each match. In-app ids map to "inapp" and subscription ids map
 * to "subscription".
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import app.billing.BillingManager
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.text.SimpleDateFormat
import java.util.Date

class PurchaseRecovery (
    private val purchases: List<UserBillingDetail>,
    private val results: ArrayList<SdkIapPackageDto>,
    private val dateFormat: SimpleDateFormat,
    private val productIds: ArrayList<String>,
    private val subscriptionIds: ArrayList<String>
) {

    /**
     * A purchase is considered only when its endDate parses and is not after the current time. Its
     * orderId is then compared with the stored purchase for every in-app and subscription id.
     * Results are not de-duplicated, and the same list passed in is returned.
     */
    fun recover(): ArrayList<SdkIapPackageDto> {
        purchases.forEach {
            try {
                // A parse exception is caught below, so an unparsable date skips that purchase
                // without stopping the others.
                val endDate = dateFormat.parse(it.endDate)
                if (endDate != null && !endDate.after(Date())) {
                    productIds.forEach { productId ->
                        val purchaseInfo = BillingHelper.listener?.let { billingListener ->
                            BillingManager.findPurchaseInfo(productId, billingListener.inAppPurchases)
                        }
                        if (purchaseInfo?.purchaseData?.orderId == it.orderId) {
                            results.add(SdkIapPackageDto(productId, "inapp"))
                        }
                    }
                    // Subscription ids are looked up in subscriptionPurchases, not inAppPurchases.
                    // The same order id can add entries from both loops.
                    subscriptionIds.forEach { productId ->
                        val purchaseInfo = BillingHelper.listener?.let { billingListener ->
                            BillingManager.findPurchaseInfo(productId, billingListener.subscriptionPurchases)
                        }
                        if (purchaseInfo?.purchaseData?.orderId == it.orderId) {
                            results.add(SdkIapPackageDto(productId, "subscription"))
                        }
                    }
                }
            } catch (e: Exception) { }
        }
        return results
    }
}
