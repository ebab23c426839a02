/*
 * Function object that, on each call, reports ENCRYPT_ERROR to the given load callback's failure
 * method.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError

internal class EncryptErrorReporter(private val callback: DortaLorAdLoadCallback) : () -> Unit by {
    callback.onAdFailedToLoad(DortaLorAdError.ENCRYPT_ERROR)
}
