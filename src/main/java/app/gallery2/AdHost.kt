package app.gallery2

import android.util.Log
import com.android.billingclient.api.ConsumeParams
import com.moloco.sdk.internal.publisher.nativead.q_2

/** Consumes a purchase with the splash's billing client and logs Play Billing's answer. */
suspend fun AdHost(params: ConsumeParams) {
    q_2.r_3.consumeAsync(params) { result, token ->
        Log.i("MyPurchase", "consume: ${result.responseCode} $token")
    }
}
