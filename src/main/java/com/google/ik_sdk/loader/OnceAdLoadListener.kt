/*
 * Relays a load result to the listener held in a shared reference, then nulls that reference.
 * Later callbacks therefore find null and are dropped unless the reference is set again.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

internal class OnceAdLoadListener(
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>
) : AdLoadListener {
    override fun onAdLoaded() {
        listenerRef.element?.onAdLoaded()
        listenerRef.element = null
    }

    override fun onAdLoadFail(error: IKAdError) {
        listenerRef.element?.onAdLoadFail(error)
        listenerRef.element = null
    }
}
