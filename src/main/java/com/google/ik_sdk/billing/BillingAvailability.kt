/*
 * Reports whether any installed service answers the Play Store in-app billing bind intent; an
 * exception from the query counts as unavailable, so the method returns false instead of throwing.
 */
package com.google.ik_sdk.billing

import android.content.Context
import android.content.Intent

object BillingAvailability {

    fun isBillingServiceAvailable(context: Context): Boolean {
        val pm = context.packageManager

        val packageInfo = try {
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            pm.queryIntentServices(intent, 0)
        } catch (e: Exception) {
            emptyList()
        }
        return packageInfo.isNotEmpty()
    }
}
