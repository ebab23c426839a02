/*
 * Receives the outcome of the billing client's connection and only logs it under the MyPurchase
 * tag.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Logs how the splash's billing connection went. */
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Nothing retries or reports from here; the result is only written to the log.
        Log.i("MyPurchase", "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
    }

    override fun onBillingServiceDisconnected() {
        Log.i("MyPurchase", "onBillingServiceDisconnected")
    }
}
