/*
 * Tracks a completed purchase, but only when it has purchase data and an order id starting with
 * "GPA". Each early exit is logged under the trackingIAP tag. It classifies the product as
 * one-time or subscription, then starts event logging in the background. A one-time product runs a
 * restore task with an analytics callback. A subscription has its details fetched and passed to an
 * Adjust tracker. A done message is posted once that branch returns or fails.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringUtils

class PurchaseTrackingTask(
    private val productId: String,
    private val purchaseInfo: PurchaseInfo?
) {

    suspend fun execute(scope: CoroutineScope) {
        // A null info or null purchaseData logs PurchaseDataEmptyLog and stops, so nothing is
        // tracked.
        if (purchaseInfo?.purchaseData == null) {
            BillingHelper.postTask(
                "trackingIAP",
                PurchaseDataEmptyLog
            )
            return
        }

        // Only orders with a "GPA" order id are tracked
        val isGpa = purchaseInfo.purchaseData?.orderId
            ?.uppercase(Locale.ROOT)
            ?.let { StringUtils.startsWith(it, "GPA", false) } == true

        // A null order id also counts as a mismatch, because the chain yields null and null ==
        // true is false.
        if (!isGpa) {
            BillingHelper.postTask(
                "trackingIAP",
                GpaMismatchMessage
            )
            return
        }

        // The product counts as one-time when its type is "inapp" or, failing that, when the
        // remote list contains it. The holder is settled before the loggers below receive it.
        val isOneTime = Ref.BooleanRef()
        isOneTime.element = purchaseInfo.productType == "inapp"

        if (!isOneTime.element) {
            isOneTime.element =
                GPSCamApplicationClass.instance != null && ArrayList<String>().contains(productId)
        }

        // A failure reading sdk_other_product_id_in_app is swallowed, leaving the product classed
        // as a subscription.
        runCatching {
            if (!isOneTime.element) {
                val otherProducts = PremiumChecker.getStringList(
                    "sdk_other_product_id_in_app"
                )
                isOneTime.element = otherProducts.contains(productId)
            }
        }

        BillingHelper.postTask(
            "trackingIAP",
            ProcessStartLog(isOneTime)
        )

        // Event logging is launched on Dispatchers.IO in the given scope and runs alongside the
        // rest; execute does not wait for it.
        CoroutineUtils.launchOnDispatcher(
            scope,
            Dispatchers.IO,
            PurchaseEventLogger(
                productId,
                purchaseInfo,
                isOneTime
            )
        )

        // Any exception from either branch is swallowed, so DoneMessage is still posted.
        runCatching {
            if (!isOneTime.element) {
                // For subscriptions, the "subs" details are fetched and handed to
                // AdjustPurchaseTracker through ProductQueryCallback2. With no
                // BillingHelper.instance, this step is skipped.
                val adjustCallback = AdjustPurchaseTracker(
                    productId,
                    purchaseInfo!!
                )
                val manager = BillingHelper.instance
                if (manager != null) {
                    withContext(Dispatchers.IO) {
                        // execute is awaited on IO, but when the fetcher has to query the client,
                        // the result may arrive after execute returns.
                        ProductDetailsFetcher2(
                            "subs",
                            manager,
                            ProductQueryCallback2(adjustCallback),
                            productId
                        ).execute()
                    }
                }

            } else {
            withContext(Dispatchers.IO) {
                    // One-time products go through RestorePurchasesTask with a
                    // PurchaseAnalyticsCallback for this id, awaited on IO.
                    RestorePurchasesTask(
                        productId,
                        PurchaseAnalyticsCallback(productId, purchaseInfo!!)
                    ).execute()
                }
            }
        }
        BillingHelper.postTask(
            "trackingIAP",
            DoneMessage(productId)
        )
    }
}
