/*
 * Returns a loaded ad's adPriority; NextAdFetchTask passes its INSTANCE to pickAd when choosing
 * from the fallback store.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdPrioritySelector : Function1<IKSdkBaseLoadedAd, Any?> {
    override operator fun invoke(ad: IKSdkBaseLoadedAd) = ad.adPriority

    companion object {
        @JvmField
        val INSTANCE = AdPrioritySelector()
    }
}
