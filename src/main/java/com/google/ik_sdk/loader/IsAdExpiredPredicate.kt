/*
 * Returns true for an ad whose loadedAd is null, or that is flagged isRemove, or for which
 * AdLoader2.isExpired returns false for this slot and lastTimeLoaded; isExpired runs only when the
 * first two tests are false.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class IsAdExpiredPredicate(
    private val loader: AdLoader2,
    private val slot: Int
) : Function1<IKSdkBaseLoadedAd, Boolean> {
    override operator fun invoke(ad: IKSdkBaseLoadedAd) =
        ad.loadedAd == null || ad.isRemove || !AdLoader2.isExpired(
            loader,
            slot,
            ad.lastTimeLoaded
        )
}
