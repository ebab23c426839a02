/*
 * Handles the result of a purchase flow, branching only on the Play Billing response code. On OK,
 * each completed purchase is either verified or acknowledged first. On ITEM_ALREADY_OWNED, a
 * stored last-purchase value is read and its second colon-separated part is saved before purchases
 * are restored. That branch, and every other code, is then reported to the manager as a mapped
 * error.
 */
package com.google.ik_sdk.billing

import ads2.TaggedCallback
import android.text.TextUtils
import app.billing.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.io.IoRunnerExt
import com.google.ik_sdk.io.KeyUtils
import kotlinx.coroutines.Dispatchers
import collections.ArrayUtils

class PurchaseResponseHandler(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?,
    private val manager: BillingManager
) {
    suspend fun execute() {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // A null list does nothing. Purchases in any state other than PURCHASED, such as
                // pending ones, are skipped.
                purchases?.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.isAcknowledged) {
                            // Acknowledged purchases are verified in the manager's scope on
                            // Dispatchers.Default. The verification is launched, not awaited, so
                            // execute does not wait for it.
                            CoroutineUtils.launchOnDispatcher(
                                manager.scope,
                                Dispatchers.Default,
                                PurchaseVerificationTask(purchase, manager)
                            )
                        } else {
                            // Unacknowledged purchases are acknowledged by their token, and the
                            // result goes to a TaggedCallback carrying this purchase. If
                            // billingClient is null, the call is skipped.
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                            manager.billingClient?.acknowledgePurchase(
                                params,
                                TaggedCallback(
                                    1,
                                    manager,
                                    purchase
                                )
                            )
                        }
                    }
                }
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The stored last purchase is colon-separated; its second part is restored
                val storedToken = IoRunnerExt.ioWithTextResult(
                    KeyUtils.keyIdentityAlt("${manager.preferencesBaseKey}.purchase.last.v2_6"),
                    ""
                )?.toString()

                // A null or empty stored value goes to handleEmptyToken, and nothing is restored.
                if (TextUtils.isEmpty(storedToken)) {
                    manager.handleEmptyToken(null)
                } else {
                    // Example: "a:b:" splits into ["a","b",""], the trailing empty part is
                    // dropped, and index 1 gives "b". If getOrNull yields null, an empty string is
                    // stored.
                    manager.storeValue(
                        ArrayUtils.getOrNull(
                            1,
                            storedToken!!
                                .split(Regex(":"))
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        ) as String? ?: "",
                        null
                    )
                    // The extracted value is stored before restorePurchases is requested.
                    manager.restorePurchases(null)
                }
                // Even though the item is owned, the response is still reported as an error, after
                // the stored-value handling.
                manager.reportError(
                    BillingManager.mapResponseCode(billingResult.responseCode),
                    Throwable(billingResult.debugMessage)
                )
            }

            // These codes, and any others through the else branch, are only reported as mapped
            // errors. Nothing is acknowledged, stored or restored for them.
            BillingResponseCode.USER_CANCELED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR,
            BillingResponseCode.ITEM_NOT_OWNED -> {

                manager.reportError(
                    BillingManager.mapResponseCode(billingResult.responseCode),
                    Throwable(billingResult.debugMessage)
                )
            }

                else -> {
                manager.reportError(
                    BillingManager.mapResponseCode(billingResult.responseCode),
                    Throwable(billingResult.debugMessage)
                )
            }
        }
    }
}
