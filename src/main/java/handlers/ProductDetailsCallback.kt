package handlers

import android.app.Activity
import app.billing.BillingManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.ik_sdk.billing.LaunchPurchaseCoroutine
import com.google.ik_sdk.listener.BillingListener

/**
 * The product-details answer of a purchase launch (LaunchPurchaseCoroutine): hands the store's
 * answer to LaunchPurchaseCoroutine.onProductDetailsResponse with the purchase it was asked for.
 * [action] is the callback kind the launch gave (2: a purchase's product query).
 */
class ProductDetailsCallback(
    private val owner: BillingManager,
    private val activity: Activity,
    private val productType: String,
    private val listener: BillingListener?,
    private val productId: String,
    private val action: Int
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        LaunchPurchaseCoroutine.onProductDetailsResponse(
            owner, activity, productType, listener, productId, billingResult, productDetailsList
        )
    }
}
