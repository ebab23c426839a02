/*
 * Launches a subscription purchase through LaunchPurchaseCoroutine with type "subs" when
 * BillingHelper.listener is set, and does nothing when it is null.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callbacks.BillingCallback2

class SubscriptionQueryStarter(private val activity: Activity,
                               private val productId: String,
                               callback: BillingCallback2?) {

    public suspend operator fun invoke() {

        val billingClient = BillingHelper.listener
        billingClient?.let {

            val callback =  SubscriptionResultListener(null)
            // withContext suspends invoke until the purchase coroutine has finished on
            // Dispatchers.Default.
            withContext(Dispatchers.Default) {
                LaunchPurchaseCoroutine(it, productId, "subs", callback, activity)()
            }

        }

    }
}
