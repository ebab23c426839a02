/*
 * Starts a purchase by asking Play Billing for one product's details and passing the answer on to
 * the owning BillingManager. invoke first checks that billing is ready and that the id and type
 * are present. If a check fails, it reports BILLING_PRODUCT_NOT_FOUND to the listener and returns
 * false. Otherwise it parks the listener in owner.pendingListeners, registers a purchase tag and
 * sends an asynchronous query. The query callback runs onProductDetailsResponse, which either
 * launches the subscription-update coroutine on owner.scope or, when no details came back,
 * notifies the parked listener through PurchaseFailureHandler. A true result only means the query
 * was sent.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import app.billing.BillingManager
import com.google.ik_sdk.listener.BillingListener
import java.util.UUID

class ProductDetailsFetcher(
    private val owner: BillingManager,
    private val productId: String,
    private val productType: String,
    private val listener: BillingListener?,
    private val activity: Activity,
    private val subscriptionId: String?,
    private val retryCount: Int,
) {

    public suspend operator fun invoke(): Boolean {
        // A client that isn't ready and an empty id or type are reported with the same error code,
        // so the listener cannot tell these cases apart.
        if (!owner.isBillingReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
            if (!owner.isBillingReady()) {
                // This starts a connection for a later attempt; the current call still returns
                // false without waiting for it.
                owner.startConnection(null)
            }
            listener?.onBillingError(
                productId,
                IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND,
            )
            return false
        }
        try {
            try {
                // The map is keyed by product id, so a second request for the same id replaces the
                // earlier listener; PurchaseFailureHandler later reads and removes this entry.
                listener?.let { owner.pendingListeners[productId] = it }
            } catch (_: Throwable) {
            }
            var tag = productType + ":" + productId
            // Only subscriptions keep a stable tag; other purchases get a unique suffix.
            if (productType != "subs") {
                // For example, "inapp:coins" becomes "inapp:coins:" followed by a random UUID,
                // while "subs:gold" is left as it is.
                tag = tag + ":" + UUID.randomUUID().toString()
            }
            owner.registerPurchaseKey(tag)

            val products = listOf(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build())

            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
            // If billingClient is null, the query is skipped without any error and invoke still
            // returns true.
            owner.billingClient?.queryProductDetailsAsync(queryParams.build())
            { billingResult, productDetailsList ->
                onProductDetailsResponse(
                    owner,
                    activity,
                    productType,
                    subscriptionId,
                    retryCount,
                    listener,
                    productId,
                    billingResult,
                    productDetailsList
                )
            }

            return true
        } catch (it: Exception) {
            // Only an Exception thrown while building or sending the query reaches here; the
            // listener is not told, and the entry stored in pendingListeners stays.
            owner.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, it)
            return false
        }

    }

    companion object {
        fun onProductDetailsResponse(
            owner: BillingManager,
            activity: Activity,
            productType: String,
            subscriptionId: String?,
            retryCount: Int,
            listener: BillingListener?,
            productId: String,
            billingResult: BillingResult,
            productDetailsList: MutableList<ProductDetails>
        ) {
            // An empty list counts as failure whatever code billingResult carries; billingResult
            // itself is never inspected.
            if (productDetailsList.isNotEmpty()) {
                CoroutineUtils.launchJob(
                    owner.scope,
                    { owner.launchSubscriptionUpdateCoroutine(
                        productDetailsList,
                        subscriptionId.orEmpty(),
                        productType,
                        retryCount,
                        activity,
                        listener
                    ) }
                )
            } else {
                // The failure handler runs as a job on owner.scope, while the error report below
                // runs at once, so the order of the two is not fixed.
                CoroutineUtils.launchJob(owner.scope, { PurchaseFailureHandler(owner, productId)() })
                owner.reportError(IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE, null)
            }
        }
    }


}
