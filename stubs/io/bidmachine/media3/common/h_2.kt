// Stands in for the SKU-details answer listener the shrinker placed in BidMachine's media3 copy
// (io.bidmachine.media3.common.h_2): it keeps the last answer it was given.
package io.bidmachine.media3.common

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

class h_2(val type: Int) : SkuDetailsResponseListener {
    var lastResult: BillingResult? = null
        private set
    var lastDetails: List<SkuDetails> = emptyList()
        private set

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        lastResult = billingResult
        lastDetails = skuDetailsList ?: emptyList()
    }
}
