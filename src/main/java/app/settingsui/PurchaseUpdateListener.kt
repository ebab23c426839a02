/*
 * Logs each billing update with the host activity's class name and records a subscription only
 * when the update succeeded and at least one purchase in it is fully purchased.
 */
package app.settingsui

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.AppPreferences

/** Hears the splash's billing client: a completed purchase marks the user subscribed ("isSubscribed"). */
class PurchaseUpdateListener(private val activity: Activity) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.i("MyPurchase", "onPurchasesUpdated: ${billingResult.responseCode} in ${activity.localClassName}")
        // Any non-OK response code (a user cancel, for example) or a null list returns early, so
        // the stored flag is left as it was; nothing here sets it back to false.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        // A purchase that is still pending does not count.
        if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            AppPreferences.getInstance().putBoolean("isSubscribed", true)
        }
    }
}
