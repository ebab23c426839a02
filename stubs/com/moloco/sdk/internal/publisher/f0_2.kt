// Stands in for a Moloco SDK internal banner show listener that also takes internal errors (com.moloco.sdk.internal.publisher.f0_2).
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAdError

interface f0_2 : BannerAdShowListener {
    fun n(internalError: com.moloco.sdk.internal.b0_2)

    /** A show failure reaches the listener as an internal error carrying its description. */
    override fun onAdShowFailed(molocoAdError: MolocoAdError) = n(com.moloco.sdk.internal.b0_2(molocoAdError.description))
}
