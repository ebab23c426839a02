/*
 * Relays load results to a deferred listener, then traces the outcome under the inter_custom label
 * and clears the shared loading flag.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.interad.DeferredLoadListener
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class CustomInterAdListener(private val ikListener: DeferredLoadListener) : AdLoadListener {
    private val label = "inter_custom"
    /**
     * The wrapped listener is called first, and the loading flag is cleared only after it returns.
     */
    override fun onAdLoadFail(error: IKAdError) {
        ikListener.onAdLoadFail(error)
        with(AdManager2.instance) {
            AdManager2.traceLog(this, "loadAdLabel", { "$label, onAdLoadFail $error" })
            setLoading(status = false)
        }
    }

    override fun onAdLoaded() {
        ikListener.onAdLoaded()
        with(AdManager2.instance) {
            AdManager2.traceLog(this, "loadAdLabel", { "$label, onAdLoaded" })
            setLoading(status = false)
        }
    }
}
