/*
 * Checks one Play Billing purchase and records it. The signature is checked against the manager's
 * public key, the resolved purchase type picks the subscription or in-app cache, and the record is
 * saved in that cache's scope. run turns any exception from verification into a
 * BILLING_ERROR_OTHER_ERROR report and then calls restorePurchases(null), whether or not
 * verification succeeded. The save is only launched, so the event listener, notified on
 * Dispatchers.Default, may run before the record is stored.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.ads4.CoroutineTask
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.io.ioWithTextResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PurchaseVerificationTask(
    private val purchase: Purchase, private val manager: BillingManager
) : CoroutineTask {
    /**
     * The scope passed by CoroutineTask is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            this.verify()
        } catch (e: Exception) {
            manager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        }

        this.manager.restorePurchases(null)
    }

    private suspend fun verify() {
        // Get purchase data and signature
        val currentPurchase = this@PurchaseVerificationTask.purchase
        // originalJson must parse as a JSON object with a productId string; otherwise the
        // JSONException reaches run and is reported as BILLING_ERROR_OTHER_ERROR.
        val purchaseData = currentPurchase.originalJson
        val dataSignature = currentPurchase.signature

        // Create json purchase data
        val jsonPurchaseData = JSONObject(purchaseData)

        // Get product id
        val productId = jsonPurchaseData.getString("productId")

        // Verify signature; an empty public key skips the check
        val publicKey = this@PurchaseVerificationTask.manager.publicKey
        var isValid: Boolean
        try {
            isValid = TextUtils.isEmpty(publicKey) ||
                TempPurchaseCache.verifySignature(productId, publicKey.orEmpty(), purchaseData, dataSignature)
        } catch (e: Exception) {
            // An exception from verifySignature counts as an invalid signature and does not reach
            // run.
            isValid = false
        }

        if (!isValid) {
            this@PurchaseVerificationTask.manager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE, null)
            // Returning here skips the cache update and listener calls, but run still restores
            // purchases.
            return
        }

        // Get type purchase
        val billType: String = withContext(Dispatchers.Default) {
            // Only the exact string "subs" selects the subscription cache; any other result
            // selects the in-app cache.
            PurchaseTypeResolver(this@PurchaseVerificationTask.manager, jsonPurchaseData).resolve()
        }
        var cache : PreferenceCache = if (billType == "subs") {
            this.manager.subsCache
        } else {
            this.manager.inAppCache
        }
        // Reload the cache when its stored version no longer matches
        CoroutineUtils.launchJob(cache.scope) {
            val old = cache.lastValue
            // "0" is the fallback text. The comparison ignores case, so "V2" against "v2" keeps
            // the cache as it is.
            val newVersion = cache.readVersion().ioWithTextResult("0")

            if (!old.equals(newVersion, ignoreCase = true)) {
                // RemoveProductTask locks the same mutex, so it cannot edit data between the clear
                // and the start of the reload.
                cache.mutex.withLock {
                    cache.data.clear()
                    cache.launchLoad()
                }
            }
        }

        val originalJson = purchaseData
        val signature = dataSignature
        CoroutineUtils.launchJob(cache.scope) {
            // The save is launched and not awaited, so verify goes on to the listener at once.
            PurchaseRecordSaver(cache, productId, purchaseData, dataSignature, billType)()
        }

        if (this@PurchaseVerificationTask.manager.eventListener != null) {
            val purchaseInfo = PurchaseInfo(originalJson, signature, billType)
            // The listener is read again inside the job with ?. in case it becomes null after the
            // check.
            CoroutineUtils.launchOnDispatcher(manager.scope, Dispatchers.Default) {
                // PurchaseSuccessHandler's path for a product that is not consumed (its consumable list is empty)
                manager.eventListener?.onPurchaseSuccess(productId, purchaseInfo)
                // remove takes this product's pending listener so it is notified only once, and
                // runCatching keeps its exception inside the job.
                runCatching { manager.pendingListeners.remove(productId)?.onBillingSuccess(productId) }
            }
        }
    }
}
