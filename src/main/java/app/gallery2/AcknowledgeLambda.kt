package app.gallery2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseTokenParamsBuilder
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.nativead.q_2

/**
 * Acknowledges a bought product with the splash's billing client. Once Play Billing answers OK the
 * app keeps "isSubscribed" and tells the screen waiting for the purchase (q_2.o), as handlePurchase
 * does for a purchase that was already acknowledged.
 */
suspend fun AcknowledgeLambda(params: PurchaseTokenParamsBuilder<AcknowledgePurchaseParams>) {
    q_2.r_3.acknowledgePurchase(params.build()) { result ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            AppPreferences.getInstance().putBoolean("isSubscribed", true)
            q_2.o?.onSubscribed()
        }
    }
}
