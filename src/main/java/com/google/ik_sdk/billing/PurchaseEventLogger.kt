/*
 * Sends one "purchase_sdk_event" analytics event with the product id, order id, purchase time,
 * product type and purchase token. The token is spread over one or more parameters. All work runs
 * inside runCatching, so a failure while building or tracking drops the event and never reaches
 * the caller.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.analytics.AdEventTracker
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.google.ik_sdk.ads4.CoroutineTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PurchaseEventLogger(
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
    private val isSubRef: Ref.BooleanRef
) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // The flag is read once before any work, so changes to the ref after this point do not
        // affect the event.
        val isSub = isSubRef.element
        runCatching {
            val tokenParts = mutableListOf<Pair<String, String>>()
            val purchaseToken = purchaseInfo.purchaseData?.purchaseToken ?: ""
            // Long tokens are split into 90-character parts
            val tokenSplit = if (purchaseToken.isBlank()) {
                mutableListOf()
            } else {
                runCatching { purchaseToken.chunked(90) }.getOrNull() ?: mutableListOf()
            }
            // A 200-character token gives chunks of 90, 90 and 20, sent as purchase_token_0 to
            // purchase_token_2. A token of 90 characters or fewer stays one chunk named
            // purchase_token.
            if (tokenSplit.size > 1) {
                tokenSplit.forEachIndexed { index, token ->
                    runCatching {
                        tokenParts.add("purchase_token_$index" to token)
                    }
                }
            } else {
                // For a blank token the list is empty, first() throws inside runCatching and no
                // token parameter is added.
                runCatching { tokenSplit.first() }.onSuccess {
                    tokenParts.add("purchase_token" to it)
                }
            }
            val event = ArrayList<Pair<String, String>>()
            event.add("product_id" to productId)
            val orderId = purchaseInfo.purchaseData?.orderId ?: ""
            event.add("order_id" to orderId)
            // Missing purchase data yields an empty order id and a purchase time of 0.
            val purchaseTime = purchaseInfo.purchaseData?.purchaseTime?.time ?: 0
            event.add("purchase_time" to purchaseTime.toString())
            event.add("product_type" to if (isSub) "inapp" else "subscription")
            event.addAll(tokenParts)

            AdEventTracker.trackEvent(
                "purchase_sdk_event",
                *event.toTypedArray()
            )
        }.onFailure {
            // Ignore tracking failures
        }
    }
}
