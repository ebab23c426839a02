package app.gallery2

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.moloco.sdk.internal.publisher.nativead.q_2

/**
 * The premium dialog's buttons. Mode 0 (buy) looks up the lifetime product with the splash's
 * billing client and opens Play Billing's purchase flow for it; the purchase, if any, reaches the
 * client's purchases listener. Mode 1 is the privacy-policy link: the tree holds no policy address,
 * so it only logs the tap.
 */
class DialogButtonListener(private val context: Context, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val activity = context as? Activity ?: return
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf("gpscam_lifetime_subscribe"))
                    .setType(BillingClient.SkuType.INAPP)
                    .build()
                q_2.r_3.querySkuDetailsAsync(params) { _, details ->
                    val product = details?.firstOrNull() ?: return@querySkuDetailsAsync
                    q_2.r_3.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(product).build())
                }
            }
            else -> Log.i("MyPurchase", "privacy policy tapped")
        }
    }
}
