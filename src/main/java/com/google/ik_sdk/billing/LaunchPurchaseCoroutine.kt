/*
 * Starts a purchase in two stages. A suspending block first checks billing readiness and its
 * inputs. It then stores the caller's listener and a purchase key on the manager and asks the
 * billing client for the product's details asynchronously. The companion handler takes a details
 * response and either launches the billing-flow job on the manager's scope or fails the pending
 * listener and reports an error. The boolean returned by invoke only says whether the query was
 * dispatched, not whether the purchase went through.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import app.billing.BillingManager
import util.ComparatorHolder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import handlers.ProductDetailsCallback
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/** Registers the purchase and queries the product details before the billing flow starts. */
class LaunchPurchaseCoroutine(
    val owner: BillingManager,
    val productId: String,
    val productType: String,
    val listener: BillingListener?,
    val activity: Activity
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // This is set before validation, so the manager's current product changes even when this
        // call returns false.
        owner.currentProductId = productId

        // Billing must be ready and both product fields set
        if (!owner.isBillingReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
            // A client that is not ready gets a reconnection attempt, but this purchase still
            // fails, so the caller has to start it again once the client is connected.
            if (!owner.isBillingReady()) {
                owner.startConnection(null)
            }
            if (listener != null) {
                // An empty id, an empty type and a client that is not ready are all reported to
                // the listener as product-not-found.
                listener.onBillingError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            }
            return false
        }

        try {
            // Storing the listener lets later result handlers find it by product id. A failure
            // here is swallowed so the key still gets registered, and a second purchase of the
            // same product replaces the earlier listener.
            runCatching {
                if (listener != null) {
                    owner.pendingListeners[productId] = listener
                }
            }
            // Example: a subs product premium gets the key subs:premium, while an inapp product
            // coins gets inapp:coins: followed by a random UUID, so keys for products other than
            // subscriptions differ on every attempt.
            var purchaseKey = "$productType:$productId"
            if (productType != "subs") {
                purchaseKey += ":" + UUID.randomUUID().toString()
            }
            owner.registerPurchaseKey(purchaseKey)
        } catch (e: Exception) {
            // Only failures from building or registering the key land here, because the listener
            // step has its own runCatching.
            owner.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            return false
        }

        try {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()

            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ComparatorHolder.singletonList(product))
                .build()

            // If billingClient is null, the safe call skips the query and the method still returns
            // true, with the listener left in the pending map.
            owner.billingClient?.queryProductDetailsAsync(
                queryParams,
                ProductDetailsCallback(
        owner,
        activity,
        productType,
        listener,
        productId,
        2
    )
            )
        } catch (e: Exception) {
            owner.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            return false
        }

        return true
    }

    companion object {
        /**
         * The BillingResult is not inspected, so the branch taken depends only on whether any
         * product details came back.
         */
        @JvmStatic
        fun onProductDetailsResponse(
            owner: BillingManager,
            activity: Activity,
            productType: String,
            listener: BillingListener?,
            productId: String,
            result: BillingResult,
            list: List<ProductDetails>
        ) {
            // With a non-empty list, the whole list goes to the billing-flow job, which is
            // launched on the manager's scope and not awaited.
            if (list.isNotEmpty()) {
                CoroutineUtils.launchJob(
                    owner.scope,
                    LaunchBillingFlowCoroutine(
                        list,
                        productType,
                        owner,
                        activity,
                        listener
                    )
                )
            } else {
                // With an empty list, the pending listener is failed and removed in a separate job
                // while the error is reported at once, so the report may come before the listener
                // callback.
                CoroutineUtils.launchJob(
                    owner.scope,
                    FailPendingPurchaseCoroutine(owner, productId)
                )
                // No throwable is passed because the failure comes from an empty result, not from
                // an exception.
                owner.reportError(
                    IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE,
                    null
                )
            }
        }
    }
}
