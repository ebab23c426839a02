package app.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import android.app.Activity
import callbacks.RetryRequest
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.billing.BaseBillingCache
import com.google.ik_sdk.billing.BillingErrorCallback
import com.google.ik_sdk.billing.BillingSetupListener
import com.google.ik_sdk.billing.PreferenceCache
import com.google.ik_sdk.billing.ProductListCallback
import com.google.ik_sdk.billing.launchBillingFlowCoroutine
import com.google.ik_sdk.io.KeyUtils
import com.google.ik_sdk.io.putStringToSecondaryPref
import com.google.ik_sdk.listener.BillingListener
import com.google.ik_sdk.listener.BillingStateListener
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's hold on Play Billing: connects the client, asks for product details, starts purchases
 * and hands each purchase the store reports to the listener that waits for it. A product counts
 * as bought only when the store says so; nothing here marks one by itself.
 */
class BillingManager(activity: Activity, listener: BillingStateListener?) :
    BaseBillingCache(activity.applicationContext), PurchasesUpdatedListener {

    var eventListener: BillingStateListener? = listener

    /** SupervisorJob: one failed billing job does not cancel the others. */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var billingClient: BillingClient? =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /** Purchase listeners by product id, each told once and then removed. */
    val pendingListeners = ConcurrentHashMap<String, BillingListener>()

    /** Subscription ids whose purchases the subscription query asks for. */
    val productList = ArrayList<String>()

    val inAppCache by lazy { PreferenceCache(context, ".products.inapp.v2_6") }

    val subsCache by lazy { PreferenceCache(context, ".products.subs.v2_6") }

    /** Owned in-app purchases and subscriptions; none until the store reports one. */
    val inAppPurchases = ArrayList<PurchaseInfo>()

    val subscriptionPurchases = ArrayList<PurchaseInfo>()

    /** The product of the purchase flow last started. */
    var currentProductId: String? = null

    /** The base plan the next subscription purchase is for. */
    var purchaseToken: String? = null

    /** Play Console licence key; when set, purchase signatures are checked against it. */
    var publicKey: String? = null

    var isSubscriptionUpdateSupported = false

    var isRestoreChecked = false

    /** Wait before the next reconnect; set back to 2 s on each connection. */
    var reconnectDelayMs = 2_000L

    private val connectRetries = Ref.IntRef()

    fun isBillingReady(): Boolean = billingClient?.isReady == true

    fun startConnection(callback: RetryRequest?) {
        billingClient?.startConnection(BillingSetupListener(this, callback, connectRetries))
    }

    /** Keeps "type:productId[:uuid]" of the purchase under way; the purchase result reads it back. */
    fun registerPurchaseKey(purchaseKey: String) {
        val key = KeyUtils.keyIdentityAlt("$preferencesBaseKey.purchase.last.v2_6")
        scope.launch(Dispatchers.IO) { putStringToSecondaryPref(key, purchaseKey) }
    }

    fun reportError(errorCode: IKSdkBillingErrorCode, cause: Throwable?) {
        eventListener?.onPurchaseError(errorCode, cause)
    }

    fun notifySuccess(callback: BillingErrorCallback?) {
        callback?.onSuccess()
    }

    fun notifyFailure(errorCode: IKSdkBillingErrorCode, callback: BillingErrorCallback?) {
        callback?.onError(errorCode)
    }

    /**
     * Asks the store again for what it holds. The answer comes through onPurchasesUpdated; the
     * callback hears whether the store could be asked.
     */
    fun restorePurchases(callback: BillingErrorCallback?) {
        if (isBillingReady()) {
            notifySuccess(callback)
        } else {
            notifyFailure(IKSdkBillingErrorCode.BILLING_SERVICE_UNAVAILABLE, callback)
        }
    }

    /**
     * Checks the purchase under way again: with the store not ready it fails at once; otherwise
     * [callback] waits for the store's answer (onPurchasesUpdated). [productType] names the kind
     * of product under way; nothing here marks one bought.
     */
    fun retryCheck(productType: String, callback: BillingListener?) {
        val productId = currentProductId ?: return
        if (callback == null) return
        if (isBillingReady()) pendingListeners[productId] = callback
        else callback.onBillingError(productId, IKSdkBillingErrorCode.BILLING_SERVICE_UNAVAILABLE)
    }

    /** Details of one product (type "inapp" or "subs") as SdkProductDetails, or the failure message. */
    fun queryProductDetails(productType: String, callback: ProductListCallback<SdkProductDetails>?, productId: String) {
        val client = billingClient
        if (client == null || !client.isReady) {
            callback?.onFailure("Failed to call getSkuDetails. Service may not be connected")
            return
        }
        val params = productQuery(productType, productId)
        client.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingResponseCode.OK) {
                callback?.onSuccess(details.map { SdkProductDetails(it) })
            } else {
                reportError(mapResponseCode(result.responseCode), null)
                callback?.onFailure("Failed to retrieve info for ${details.size} products, ${result.responseCode}")
            }
        }
    }

    /**
     * Starts the store's purchase screen for the product (first offer for a subscription); the
     * outcome reaches the product's listener through onPurchasesUpdated. The subscription it
     * replaces (subscriptionId) needs the owned purchases' tokens, which wait for PurchaseInfo, so
     * for now every purchase starts as a new one. With retries left, a closed client reconnects.
     */
    fun launchPurchase(
        productType: String,
        listener: BillingListener,
        productId: String,
        activity: Activity,
        subscriptionId: String?,
        retries: Int,
    ) {
        currentProductId = productId
        val client = billingClient
        if (client == null || !client.isReady) {
            if (retries > 0) startConnection(null)
            listener.onBillingError(productId, IKSdkBillingErrorCode.BILLING_SERVICE_UNAVAILABLE)
            return
        }
        pendingListeners[productId] = listener
        registerPurchaseKey("$productType:$productId")
        val params = productQuery(productType, productId)
        client.queryProductDetailsAsync(params) { _, details ->
            if (details.isEmpty()) {
                pendingListeners.remove(productId)?.onBillingError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            } else {
                scope.launch { launchBillingFlowCoroutine(details, productType, activity, listener) }
            }
        }
    }

    /**
     * Starts the purchase of [productId] from [activity] with one reconnect allowed; [listener]
     * hears the store's answer, or the error that stopped the purchase.
     */
    fun prepareForPurchase(
        productId: String,
        productType: String,
        listener: com.google.ik_sdk.runtime.BillingListener,
        activity: Activity,
    ) {
        val bridge = object : BillingListener {
            override fun onBillingSuccess(productId: String) = listener.onBillingSuccess(productId)
            override fun onBillingError(productId: String, error: IKSdkBillingErrorCode) =
                listener.onBillingFailure(productId, error)
        }
        launchPurchase(productType, bridge, productId, activity, null, 1)
    }

    private fun productQuery(productType: String, productId: String): QueryProductDetailsParams {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        return QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
    }

    /**
     * Purchases the store reports. A purchased product is acknowledged first (when not yet) and
     * only then told to its listener; any other answer fails the purchase under way.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val code = billingResult.responseCode
        if (code != BillingResponseCode.OK) {
            val error = mapResponseCode(code)
            reportError(error, Throwable(billingResult.debugMessage))
            currentProductId?.let { productId -> pendingListeners.remove(productId)?.onBillingError(productId, error) }
            return
        }
        purchases.orEmpty()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .forEach { purchase ->
                if (purchase.isAcknowledged) {
                    purchaseCompleted(purchase)
                } else {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.acknowledgePurchase(params) { result ->
                        if (result.responseCode == BillingResponseCode.OK) {
                            purchaseCompleted(purchase)
                        } else {
                            reportError(IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_ACKNOWLEDGE_PURCHASE, null)
                        }
                    }
                }
            }
    }

    private fun purchaseCompleted(purchase: Purchase) {
        purchase.skus.forEach { productId -> pendingListeners.remove(productId)?.onBillingSuccess(productId) }
    }

    companion object {
        /** The purchase of productId among purchases, or null. */
        @JvmStatic
        fun findPurchaseInfo(productId: String, purchases: List<PurchaseInfo>?): PurchaseInfo? =
            purchases?.firstOrNull { it.purchaseData?.productId == productId }

        /** The plans' store details (lifetime, monthly, weekly) the premium screen prices from; null until the store sends them. */
        @JvmStatic
        var lifetimeProductDetails: com.android.billingclient.api.ProductDetails? = null

        @JvmStatic
        var monthlyProductDetails: com.android.billingclient.api.ProductDetails? = null

        @JvmStatic
        var weeklyProductDetails: com.android.billingclient.api.ProductDetails? = null

        /** Set while a premium screen closes so that no interstitial follows it. */
        @JvmStatic
        var shouldIntersAdOnCross = false

        /** Play Billing response code -> the SDK's billing error. */
        @JvmStatic
        fun mapResponseCode(responseCode: Int): IKSdkBillingErrorCode = when (responseCode) {
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_SERVICE_UNAVAILABLE
            BillingResponseCode.ITEM_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND
            BillingResponseCode.ITEM_NOT_OWNED -> IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_VALID
            else -> IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR
        }

        /**
         * The store says the product is already owned: the purchase under way ends with an error
         * and the store is asked again, so only its answer can count the product as bought.
         */
        @JvmStatic
        fun handleItemAlreadyOwned(manager: BillingManager, productId: String, listener: BillingListener?) {
            manager.pendingListeners.remove(productId)
            listener?.onBillingError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_VALID)
            manager.restorePurchases(null)
        }
    }
}
