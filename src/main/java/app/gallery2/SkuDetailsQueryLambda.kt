/*
 * Builds the given query and sends it asynchronously on the shared billing client, with h_2(1) as
 * its result callback.
 */
package app.gallery2

import com.android.billingclient.api.SkuDetailsParams
import io.bidmachine.media3.common.h_2

suspend fun SkuDetailsQueryLambda(params: SkuDetailsParams.Builder) {
    PremiumHelper.getBillingClient().querySkuDetailsAsync(
        params.build(),
        h_2(1),
    )
}
