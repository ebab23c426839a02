/*
 * Forwards each load success or failure callback unchanged to the wrapped listener, adding no
 * behaviour of its own.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadListenerWrapper2(private val listener: AdLoadListener) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        listener.onAdLoadFail(error)
    }

    override fun onAdLoaded() {
        listener.onAdLoaded()
    }
}
