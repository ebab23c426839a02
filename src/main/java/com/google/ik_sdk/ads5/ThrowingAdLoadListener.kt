package com.google.ik_sdk.ads5

import adstate.AdShowState
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

// The holder is required here; without one both callbacks throw.
internal class ThrowingAdLoadListener(
    private val holder: AdShowState?,
    private val name: String
) : AdLoadListener {
    /**
     * Success and failure are handled the same way, so either outcome needs the holder.
     */
    override fun onAdLoaded() {
        holder!!
    }

    override fun onAdLoadFail(error: IKAdError) {
        holder!!
    }

}
