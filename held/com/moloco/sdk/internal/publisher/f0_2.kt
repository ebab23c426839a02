// Stands in for a Moloco SDK internal banner show listener that also takes internal errors (com.moloco.sdk.internal.publisher.f0_2).
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.BannerAdShowListener

interface f0_2 : BannerAdShowListener {
    fun n(internalError: com.moloco.sdk.internal.b0_2)
}
