/*
 * Starts a subscription purchase through BillingHelper.listener and does nothing if it is null.
 * When a product key is given, the subscriptions-update feature must be supported first. A
 * supported answer is cached in isSubscriptionUpdateSupported, and a refusal reports
 * BILLING_UPGRADE_NOT_VALID and returns. Otherwise launchPurchase runs on Dispatchers.Default.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingHelper
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringUtils

suspend fun launchSubsPurchaseSuspend(activity: Activity, productKey: String, basePlanKey: String) {
    val billingListener: BillingManager? = BillingHelper.listener
    if (billingListener != null) {
        val tokenSuspendRef = ProductBillingListener(null)
        // This is set before any check, so purchaseToken holds basePlanKey even when the upgrade
        // check returns early.
        billingListener.purchaseToken = basePlanKey

        // Upgrading needs the subscriptions update feature
        if (StringUtils.hasText(productKey)) {
            var isSubscriptionSupported = true
            if (!billingListener.isSubscriptionUpdateSupported) {
                if (!billingListener.isBillingReady()) {
                    // A client that is not ready counts as unsupported, and this answer is not
                    // cached.
                    isSubscriptionSupported = false
                } else {
                    val productDetailsResponseCode: Int? =
                        billingListener.billingClient
                            ?.isFeatureSupported(
                                BillingClient.FeatureType.SUBSCRIPTIONS_UPDATE
                            )
                            ?.responseCode

                    // A null client or a null result gives false. Only the response code OK gives
                    // true.
                    isSubscriptionSupported =
                        productDetailsResponseCode?.equals(
                            BillingClient.BillingResponseCode.OK
                        ) ?: false

                    billingListener.isSubscriptionUpdateSupported = isSubscriptionSupported
                }
            }
            if (!isSubscriptionSupported) {
                tokenSuspendRef.onBillingError(basePlanKey, IKSdkBillingErrorCode.BILLING_UPGRADE_NOT_VALID)
                return
            }
        }

        withContext(Dispatchers.Default) {
            billingListener.launchPurchase("subs", tokenSuspendRef, basePlanKey, activity, productKey, 5)
        }
    }
}
