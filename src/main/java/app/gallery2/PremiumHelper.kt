/*
 * Drives the premium flow through shared state held in q_2: the billing client, the current
 * premium dialog, the subscription listener and a price string. handlePurchase looks at a
 * purchase's products and state, then either hands acknowledgment to AcknowledgeLambda or records
 * the subscription. In both cases it consumes the purchase afterwards. showPremiumDialog builds a
 * fresh dialog into q_2.n and reads it back through the premiumDialog getter, so that assignment
 * must come first. The isSubscribed preference that handlePurchase sets is the same flag that
 * stops the dialog from appearing.
 */
package app.gallery2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import billing.SubscriptionListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.SkuDetailsParams
import com.ralvetix.gpscameranewproject.databinding.PremiumDialogBinding
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.nativead.q_2
import app.callbacks2.AdPreloadLogger
import app.listeners.ClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.Timer

object PremiumHelper {
    suspend fun handlePurchase(purchase: Purchase) {
        Log.i("MyPurchase", "handlePurchase:Order id " + purchase.orderId)
        Log.i("MyPurchase", "handlePurchase:Package name " + purchase.packageName)
        // Purchased counts only for the three listed product ids. Pending is reported only for the
        // two subscriptions, and anything else falls through to "No purchase yet".
        if ((purchase.skus.contains("gpscam_lifetime_subscribe".lowercase(Locale.ROOT)) ||
                purchase.skus.contains("ct_yearly_subscription".lowercase(Locale.ROOT)) ||
                purchase.skus.contains("ct_monthly_subscription".lowercase(Locale.ROOT))) &&
            purchase.purchaseState == PurchaseState.PURCHASED
        ) {
            if (!purchase.isAcknowledged) {
                Log.i("MyKey", "handlePurchase: Acknowleding purchase")
                // The builder is passed on unbuilt, and AcknowledgeLambda receives it on the IO
                // dispatcher.
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO) {
                    AcknowledgeLambda(acknowledgePurchaseParams)
                }
            } else {
                Log.i("MyKey", "handlePurchase: Purchase is already acknowledged")
                // An already acknowledged purchase marks the user subscribed right away, without
                // another billing call.
                AppPreferences.getInstance().putBoolean("isSubscribed", true)
                // The listener getter reads q_2.o directly, so it is only called once that field
                // is set.
                if (q_2.o != null) purchaseListener.onSubscribed()
            }
        } else if ((purchase.skus.contains("ct_yearly_subscription".lowercase(Locale.ROOT)) ||
                purchase.skus.contains("ct_monthly_subscription".lowercase(Locale.ROOT))) &&
            purchase.purchaseState == PurchaseState.PENDING
        ) {
            Log.i("MyKey", "handlePurchase: Pending")
        } else {
            Log.i("MyKey", "handlePurchase: No purchase yet")
        }

        // This runs for every purchase passed in, whatever branch was taken above, and builds
        // consume params from the same token.
        withContext(Dispatchers.IO) {
            // Consume the purchase
            AdHost(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build(),
            )
        }
    }

    /**
     * Integer division drops partial days. For example, with 3.5 days elapsed (302,400,000 ms),
     * daysDifference is 3 and hoursDifference is 12. That returns true for days = 4 and false for
     * days = 3. A timestamp in the future gives a negative difference and so returns true.
     */
    fun isWithinDays(
        days: Int,
        timestamp: Long,
    ): Boolean {
        val difference = System.currentTimeMillis() - timestamp
        val daysDifference = (difference / (1000 * 60 * 60 * 24)).toInt()
        val hoursDifference = ((difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
        Log.i("MyDays", "checkValidity: $hoursDifference")

        return daysDifference < days
    }

    /**
     * All three accessors read q_2 live on each access, so they return whatever was last stored
     * there.
     */
    fun getBillingClient(): BillingClient = q_2.r_3
    val premiumDialog: Dialog get() = q_2.n
    val purchaseListener: SubscriptionListener get() = q_2.o

    suspend fun querySkuDetails() {
        // Only the lifetime product is queried, as an in-app item; the two subscription ids
        // checked in handlePurchase are not in this list.
        val skuList = mutableListOf("gpscam_lifetime_subscribe")
        val params =
            SkuDetailsParams.newBuilder().apply {
                setSkusList(skuList).setType(SkuType.INAPP)
            }
        withContext(Dispatchers.IO) {
            SkuDetailsQueryLambda(params)
        }
    }

    fun showPremiumDialog(
        context: Context,
        logger: AdPreloadLogger,
    ) {
        // Once handlePurchase has stored isSubscribed as true, nothing is built or shown.
        if (!AppPreferences.getInstance().getBoolean("isSubscribed", false)) {
            val dialogBinding =
                PremiumDialogBinding.inflate(
                    LayoutInflater.from(context),
                )
            // Each call replaces the shared dialog with a new one using theme -1. The lines below
            // reach it through premiumDialog.
            q_2.n = Dialog(context, -1)
            premiumDialog.setContentView(dialogBinding.getRoot())
            premiumDialog.setCancelable(false)
            dialogBinding.iconTitle2.requestFocus()
            // After 2000 ms the task runs on the timer's own thread and posts its work to the UI
            // thread.
            Timer("close").schedule(
                DialogCloseTask(
                    context,
                    dialogBinding,
                ),
                2000L,
            )
            // If the shared price string is empty, the price view keeps the text from its layout.
            if (q_2.q_3.isNotEmpty()) {
                dialogBinding.price.text = q_2.q_3
            }

            premiumDialog.setOnShowListener(
                DialogShownListener(
                    0,
                ),
            )
            dialogBinding.btnClosePremium.setOnClickListener(ClickListener(logger, 4))
            // The purchase and privacy policy buttons share one listener class and differ only in
            // the second argument, 0 or 1.
            dialogBinding.purchaseButton.setOnClickListener(
                DialogButtonListener(
                    context,
                    0,
                ),
            )
            dialogBinding.privacyPolicy.setOnClickListener(
                DialogButtonListener(
                    context,
                    1,
                ),
            )
            premiumDialog.show()
        }
    }

    fun showProgressDialog(
        context: Context,
        intent: Intent,
    ) {
        Log.i("MyPurchase", "showProgressDialog: in progress dialog")
        // Posting to the main looper lets this be called from any thread, such as the IO
        // dispatcher used above.
        Handler(Looper.getMainLooper()).post(NativeCardTemplateKt(context, intent, 0))
    }
}
