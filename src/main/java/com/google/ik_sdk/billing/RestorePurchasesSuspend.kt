/*
 * Runs restorePurchases only while a boolean stored in the secondary preferences, under a key
 * built from preferencesBaseKey, is false. After that it writes true on Dispatchers.IO and reports
 * onPurchaseHistoryRestored.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.google.ik_sdk.io.KeyUtils
import com.google.ik_sdk.io.getBooleanFromSecondaryPref
import com.google.ik_sdk.io.putBooleanToSecondaryPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restorePurchasesSuspend(billingManager: BillingManager) {
    val keyIdentity = KeyUtils.keyIdentity("${billingManager.preferencesBaseKey}.products.restored.v2_6")
    val firstSync: Boolean = withContext(Dispatchers.IO) {
        getBooleanFromSecondaryPref(keyIdentity, false)
    }

    if (!firstSync) {
        billingManager.restorePurchases(null)
    }

    // This is set on both paths, so BillingSetupListener stops launching this restore.
    billingManager.isRestoreChecked = true

    if (!firstSync) {
        val keyIdentity2 = KeyUtils.keyIdentity("${billingManager.preferencesBaseKey}.products.restored.v2_6")
        withContext(Dispatchers.IO) {
            putBooleanToSecondaryPref(keyIdentity2, true)
        }
        billingManager.eventListener?.onPurchaseHistoryRestored()
    }

    // This is reported on every call, after any restore.
    billingManager.eventListener?.onBillingInitialized()
}
