/*
 * Builds a BannerAdPresenter only when FairBidSupport reports enabled; otherwise returns null, so
 * callers must handle its absence.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.banner.BannerAdPresenter
import com.google.ik_sdk.banner.FairBidSupport

object OptionalAdProviderFactory : () -> Any? {
    override fun invoke(): Any? =
        if (FairBidSupport.isEnabled()) BannerAdPresenter() else null
}
