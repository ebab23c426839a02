/*
 * When run, this function reports an invalid ad response to its load callback as a load failure.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError

internal class AdHost(private val callback: DortaLorAdLoadCallback) : () -> Unit {
    override fun invoke() {
        callback.onAdFailedToLoad(DortaLorAdError.AD_RESPONSE_INVALID)
    }
    
}
