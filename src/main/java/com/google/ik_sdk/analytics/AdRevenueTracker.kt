package com.google.ik_sdk.analytics

/**
 * Hands a paid impression to [AdEventTracker]. Callers name the fields differently per ad kind,
 * so each naming has its own overload; all end in the same paid-impression event.
 */
object AdRevenueTracker {

    /** Native ads (AdMob / Ad Manager): called by position or with these names. */
    fun trackPaidImpression(
        value: Double,
        network: String?,
        currencyCode: String?,
        adUnitId: String?,
        adNetworkRawValue: String?,
        adSdkFormat: String?,
        adType: String?,
        adScreen: String?
    ) = AdEventTracker.trackPaidImpression(
        value, network ?: adNetworkRawValue ?: "unknown", currencyCode, null, adUnitId,
        adSdkFormat ?: adType ?: "", "", adScreen ?: ""
    )

    /** Ad Manager collapsible banners; adSource names the mediated source of the paid event. */
    @JvmName("trackPaidImpressionBanner")
    fun trackPaidImpression(
        value: Number,
        adNetwork: String?,
        currencyCode: String?,
        adUnit: String?,
        adSdk: String?,
        adType: String?,
        placement: String?,
        adSource: String?
    ) = AdEventTracker.trackPaidImpression(
        value.toDouble(), adNetwork ?: adSdk ?: "unknown", currencyCode, null, adUnit,
        adType ?: "", adSource ?: "", placement ?: ""
    )

    /** Revenue already in [currency] units, as the SDK's own banners report it. */
    @JvmName("trackPaidImpressionRevenue")
    fun trackPaidImpression(
        adRevenue: Number?,
        currency: String?,
        adFormat: String?,
        publisherId: String?,
        networkName: String?,
        unitId: String?,
        adId: String?,
        placement: String?
    ) = AdEventTracker.trackPaidImpression(
        adRevenue?.toDouble() ?: 0.0, networkName ?: publisherId ?: "unknown", currency, null, unitId,
        adFormat ?: "", adId ?: "", placement ?: ""
    )
}
