/*
 * Forwards a preload result to `onLoaded`: true when the ad loads and false when it fails. `kind`
 * only selects the log tag: 0 uses one tag, and any other value uses another.
 */
package app.ads4

import android.util.Log
import app.adcallbacks.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class PreloadAdCallback(
    val kind: Int,
    val adTag: String,
    val onLoaded: (Boolean) -> Unit
) : AdLoadCallback {

    override fun reportLoadFailure(error: IKAdError) {
        // Both branches pass the same value, so a change to the reported result must be made in
        // both.
        when (kind) {
            0 -> {
                Log.d("PRELOADINTer", "onAdLoadFail:" + adTag + " ad Failed")
                onLoaded.invoke(false)
            }
            else -> {
                Log.d("PRELOADNative", "onAdLoadFail:" + adTag + " ad failed")
                onLoaded.invoke(false)
            }
        }
    }

    override fun reportLoaded() {
        when (kind) {
            0 -> {
                Log.d("PRELOADINTer", "onAdLoaded:" + adTag + " ad Loaded")
                onLoaded.invoke(true)
            }
            else -> {
                Log.d("PRELOADNative", "onAdLoaded:" + adTag + " ad Loaded")
                onLoaded.invoke(true)
            }
        }
    }
}
