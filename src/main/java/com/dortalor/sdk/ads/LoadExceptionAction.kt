/*
 * A deferred callback for an ad load that threw: invoking it passes the throwable's message, or an
 * empty string, along with the UNKNOWN error code.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError

internal class LoadExceptionAction(
    private val callback: DortaLorAdLoadCallback,
    private val cause: Throwable
) : () -> Unit {
    override fun invoke() {
        callback.onAdFailedToLoad(
            DortaLorAdError(
                message = cause.message.orEmpty(),
                code = DortaLorAdError.UNKNOWN.code
            )
        )
    }
}
