/*
 * A deferred callback for a failed ad load: invoking it builds a DortaLorAdError from the request
 * state, using an empty message and the UNKNOWN code when those are null.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError

internal class AdFailedLoadAction(
    private val callback: DortaLorAdLoadCallback,
    private val error: RequestState
) : () -> Unit {
    override fun invoke() {
        callback.onAdFailedToLoad(
            DortaLorAdError(
                message = error.message.orEmpty(),
                code = error.code ?: DortaLorAdError.UNKNOWN.code
            )
        )
    }
}
