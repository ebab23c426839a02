/*
 * Predicate that is true when a loaded ad has no loadedAd object or is flagged isRemove, shared
 * through INSTANCE.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class IsAdInvalidPredicate : Function1<IKSdkBaseLoadedAd, Boolean> {
    override operator fun invoke(ad: IKSdkBaseLoadedAd) = ad.loadedAd == null || ad.isRemove

    companion object {
        @JvmField
        val INSTANCE = IsAdInvalidPredicate()
    }
}
