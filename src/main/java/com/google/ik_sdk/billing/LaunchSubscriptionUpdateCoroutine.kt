/*
 * Launches a Play Billing flow that replaces an existing subscription with the first product in
 * the list. The old purchase is looked up by productId among subscriptionPurchases. Its token and
 * the given replacementMode become the flow's update parameters. An ITEM_ALREADY_OWNED response
 * goes to the manager's already-owned handling.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.ProductDetails
import com.google.ik_sdk.listener.BillingListener

internal suspend fun BillingManager.launchSubscriptionUpdateCoroutine(productDetailsList: List<ProductDetails>, productId: String, productType: String, replacementMode: Int, activity: Activity, listener: BillingListener?) {
    // Null when no stored purchase matches; then no update parameters are set and the flow runs as
    // a plain purchase.
    val existingPurchase = BillingManager.findPurchaseInfo(productId, subscriptionPurchases)
    // Throws NoSuchElementException on an empty list.
    val productDetails = productDetailsList.first()
    val productIdToBuy = productDetails.productId
    // Empty when the product has no subscription offers.
    val offerToken = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken.orEmpty()

    // The offer token is attached only for SUBS with a non-empty token; otherwise product details
    // alone.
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

    val billingFlowParamsBuilder = BillingFlowParams.newBuilder()

    // Skipped if the purchase, its purchaseData or its token is null.
    existingPurchase?.purchaseData?.purchaseToken?.let { purchaseToken ->
        billingFlowParamsBuilder.setSubscriptionUpdateParams(
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(purchaseToken)
                .setSubscriptionReplacementMode(replacementMode)
                .build()
        )
    }

    val billingFlowParams = billingFlowParamsBuilder
        .setProductDetailsParamsList(productDetailsParams)
        .build()

    if (billingClient?.launchBillingFlow(activity, billingFlowParams)?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
        // Reports the new product's id, not the productId of the replaced subscription.
        BillingManager.handleItemAlreadyOwned(this, productIdToBuy, listener)
    }
}
