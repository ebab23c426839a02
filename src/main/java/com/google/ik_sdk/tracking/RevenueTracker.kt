package com.google.ik_sdk.tracking

import com.google.ik_sdk.analytics.AdEventTracker

/**
 * The AppLovin MAX and FairBid loaders' paid-impression tracker: hands each paid impression to
 * [AdEventTracker] in the order they pass it (network, currency, unit, mediated network, format,
 * ad id, screen).
 */
object RevenueTracker {

    fun trackPaidImpression(
        value: Double,
        adNetwork: String,
        currency: String?,
        placementId: String?,
        placementType: String?,
        network: String,
        adUnit: String,
        adUnitId: String?
    ) = AdEventTracker.trackPaidImpression(
        value, adNetwork, currency, placementId, placementType, network, adUnit, adUnitId ?: ""
    )
}
