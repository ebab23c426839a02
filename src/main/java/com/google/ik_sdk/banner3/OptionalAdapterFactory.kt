/*
 * Supplies a BannerAdShower only when FairBidSupport reports it is available, and null otherwise.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.banner.BannerAdShower
import com.google.ik_sdk.banner.FairBidSupport

internal object OptionalAdapterFactory : () -> BannerAdShower? {
    override fun invoke(): BannerAdShower? =
        if (FairBidSupport.isAvailable()) BannerAdShower() else null
}
