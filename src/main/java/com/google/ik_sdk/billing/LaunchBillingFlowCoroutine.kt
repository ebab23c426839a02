/*
 * Starts a Play Billing purchase flow for the first product in the list, attaching its first
 * subscription offer when one applies. The launch goes through the manager's billingClient. An
 * ITEM_ALREADY_OWNED response hands the product id and listener to the manager's already-owned
 * handling.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.ProductDetails
import com.google.ik_sdk.listener.BillingListener

internal suspend fun BillingManager.launchBillingFlowCoroutine(
    productDetailsList: List<ProductDetails>,
    productType: String,
    activity: Activity,
    listener: BillingListener?
) {
    // Throws NoSuchElementException on an empty list; any products after the first are ignored.
    val productDetails = productDetailsList.first()
    val productId = productDetails.productId
    // Empty when the product has no subscription offers, as for one-time products.
    val offerToken = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken.orEmpty()

    // Example: SUBS with a token sets that token; INAPP, or SUBS without offers, sets product
    // details only.
    val productDetailsParams: List<ProductDetailsParams> = if (productType == BillingClient.ProductType.SUBS && offerToken.isNotEmpty()) {
        listOf(
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
    } else {
        listOf(
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
    }

    val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParams)
        .build()

    // A null billingClient skips the launch; response codes other than ITEM_ALREADY_OWNED are not
    // handled here.
    if (billingClient?.launchBillingFlow(activity, billingFlowParams)?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
        BillingManager.handleItemAlreadyOwned(this, productId, listener)
    }
}
