/*
 * When run, this function reports a decryption failure to its load callback as a load failure.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError

internal class AnimationSpec(private val callback: DortaLorAdLoadCallback) : () -> Unit {
    override fun invoke() {
        callback.onAdFailedToLoad(DortaLorAdError.DECRYPT_ERROR)
    }

}
