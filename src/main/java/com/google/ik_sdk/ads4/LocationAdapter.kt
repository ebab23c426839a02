package com.google.ik_sdk.ads4

import android.content.Context

/**
 * The device's country for the SDK's messaging topics ([PremiumChecker.getCountryCode]: "" when
 * none is known); "ik_ukn" names the topic of devices whose country is unknown.
 */
internal object LocationAdapter {
    const val UNKNOWN_TOPIC = "ik_ukn"

    fun isUnknown(topic: String): Boolean = topic == UNKNOWN_TOPIC

    fun countryCode(context: Context): String = PremiumChecker.getCountryCode(context)
}
