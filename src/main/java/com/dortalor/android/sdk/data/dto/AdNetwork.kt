package com.dortalor.android.sdk.data.dto

/**
 * The ad networks the SDK mediates. [value] is the name the remote config gives in an adapter's
 * `adNetwork`.
 */
enum class AdNetwork(val value: String) {
    AD_MOB("admob"),
    AD_MANAGER("admanager"),
    AD_MAX("max"),
    AD_FAIR_BID("fairbid"),
    AD_IK("ikad"),
    TORMERA("tormera"),
}
