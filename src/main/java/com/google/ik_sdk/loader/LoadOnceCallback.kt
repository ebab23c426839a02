/*
 * Passes the first load result to the listener held in a shared reference, clears the cache's
 * loading flag and logs the outcome.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

internal class LoadOnceCallback(
    private val cache: AdLoader2,
    private val delegateRef: Ref.ObjectRef<AdLoadListener?>
) : AdLoadListener {
    override fun onAdLoaded() {
        // On success the listener runs while the flag is still set; on failure the flag is cleared
        // first.
        delegateRef.element?.onAdLoaded()
        cache.setLoading(false)
        cache.logMessage("loadAd loaded")
        // Clearing the shared reference means any later result through this ref reaches no
        // listener.
        delegateRef.element = null
    }

    override fun onAdLoadFail(error: IKAdError) {
        cache.setLoading(false)
        delegateRef.element?.onAdLoadFail(error)
        cache.logMessage("loadAd fail")
        delegateRef.element = null
    }
}
