package veltelix.app.billing

import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.listener.BillingListener

/**
 * Starts the store's purchase of the screen's plan. A plan whose details the store has not sent,
 * and any billing error, end as a failed purchase; success is left to the store's answer.
 */
fun startBillingWithProductDetails(activity: PremiumActivity) {
    val details: ProductDetails? = when (PremiumActivity.planType) {
        0 -> BillingManager.lifetimeProductDetails
        1 -> BillingManager.monthlyProductDetails
        2 -> BillingManager.weeklyProductDetails
        else -> null
    }
    if (details == null) {
        activity.onPurchaseFailed()
        return
    }
    val listener = object : BillingListener {
        override fun onBillingSuccess(productId: String) {
            activity.dismissPremium()
        }

        override fun onBillingError(productId: String, error: IKSdkBillingErrorCode) {
            activity.onPurchaseFailed()
        }
    }
    BillingManager(activity, null).launchPurchase(details.productType, listener, details.productId, activity, null, 1)
}
