/*
 * Turns load callbacks into a one-shot boolean: true on load, false on failure. Once set, the
 * deferred ignores any later completion.
 */
package com.google.ik_sdk.interad

import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CompletableDeferred

internal class DeferredLoadListener(private val deferred: CompletableDeferred<Boolean>) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        deferred.complete(false)
    }

    override fun onAdLoaded() {
        deferred.complete(true)
    }
}
