/*
 * Maps a loaded ad to its adPriority as an untyped key, exposed through a single shared INSTANCE.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class PriorityKeySelector : Function1<IKSdkBaseLoadedAd, Any?> {
    override operator fun invoke(ad: IKSdkBaseLoadedAd) = ad.adPriority

    companion object {
        @JvmField
        val INSTANCE = PriorityKeySelector()
    }
}
