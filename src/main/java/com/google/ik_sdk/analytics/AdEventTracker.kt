/*
 * Builds analytics payloads for ad events and passes them to AnalyticsSender. Show and click
 * actions become an "ad_track" Bundle. Load results become string pairs. A paid impression fans
 * out to two impression events and one revenue call. Nothing is stored between calls: the
 * ActivityTracker and NotificationIconHelper flags are read each time, so calls can come in any
 * order.
 */
package com.google.ik_sdk.analytics

import android.os.Bundle
import com.google.ik_sdk.ads4.ActivityTracker
import com.google.ik_sdk.ads4.AdFormatMapper
import com.google.ik_sdk.ads4.NotificationIconHelper

object AdEventTracker {
    /**
     * Alias that forwards the varargs unchanged through the spread operator.
     */
    fun track(adFormat: String, adStatus: String, screen: String, vararg multiValue: Pair<String, String>) = trackAdAction(adFormat, adStatus, screen, *multiValue)

    fun trackAdAction(
        adFormat: String,
        adStatus: String,
        screen: String,
        vararg multiValue: Pair<String, String>
    ) {
        try {
            // Extra pairs are written after the fixed keys, so a caller pair with the same key
            // replaces that key, e.g. ("ad_action", "load") overrides "show".
            val bundle = Bundle().apply {
                putString("status_internet", if (ActivityTracker.isInternetAvailable) "yes" else "no")
                putString("sub_ad_format", adFormat)
                putString("ad_format", AdFormatMapper.toAdTypeName(adFormat))
                putString("placement", screen)
                putString("ad_status", adStatus)
                putString("ad_action", "show")
                multiValue.forEach { (k, v) -> putString(k, v) }
            }
            AnalyticsSender.sendEvent("ad_track", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        runCatching {
            // Only clicks send ad_type. Unlike adTypeOf, "banner_collapse" and "banner_inline" map
            // to "other" here.
            if (adStatus == "clicked") {
                val adType = when (adFormat) {
                    "open", "inter" -> "interstitial"
                    "reward", "rewarded_inter" -> "rewarded_video"
                    "banner" -> "banner"
                    "native", "native_banner" -> "native"
                    else -> "other"
                }
                AnalyticsSender.sendParams(mapOf("ad_type" to adType))
            }
        }
    }

    fun trackPaidImpression(
        value: Double,
        adNetwork: String,
        currency: String?,
        precision: String?,
        adUnit: String?,
        adFormat: String,
        adId: String,
        screen: String
    ) {
        val eventName: String
        val externAllEnable: Boolean
        // When the flag is set, the event uses the custom name and externAllEnable is turned off.
        if (NotificationIconHelper.isScheduled) {
            eventName = "paid_ad_impression_custom"
            externAllEnable = false
        } else {
            eventName = "paid_ad_impression"
            externAllEnable = true
        }

        AnalyticsSender.sendPaidImpression(
            eventName, value, currency, precision, adUnit,
            adNetwork, adFormat, externAllEnable,
            adId, screen
        )
        // Sent on every call with externAllEnable false. Neither send is guarded, so a throw skips
        // the revenue step.
        AnalyticsSender.sendPaidImpression(
            "paid_ad_impression_all", value, currency, precision, adUnit,
            adNetwork, adFormat, false,
            adId, screen
        )

        runCatching {
            AnalyticsSender.sendRevenue(
                value, currency ?: "USD",
                mapOf("ad_type" to adTypeOf(adFormat))
            )
        }
    }

    /**
     * e.g. "banner_inline" gives "banner", and any unlisted format gives "unknown".
     */
    private fun adTypeOf(adFormat: String): String = when (adFormat) {
        "open", "inter" -> "interstitial"
        "reward", "rewarded_inter" -> "rewarded_video"
        "banner", "banner_collapse", "banner_inline" -> "banner"
        "native", "native_banner" -> "native"
        else -> "unknown"
    }

    fun trackEvent(eventName: String, vararg param: Pair<String, String>) {
        AnalyticsSender.sendEvent(eventName, false, *param)
    }

    fun trackAdLoad(
        startTime: Long,
        priority: Int,
        adFormat: String,
        adUnit: String,
        adNetwork: String,
        adStatus: String,
        adUUID: String,
        vararg multiValue: Pair<String, String>
    ) {
        // Elapsed milliseconds since startTime, e.g. startTime 1000 and now 1350 gives "350". A
        // null falls back to "0".
        val time = runCatching { System.currentTimeMillis() - startTime }.getOrNull()
        // Caller pairs are appended after the fixed ones in the array passed on.
        val param = listOf(
            "time" to (time ?: 0L).toString(),
            "priority" to priority.toString(),
            "ad_network" to adNetwork,
            "ad_unit_name" to adUnit,
            "sub_ad_format" to adFormat,
            "ad_format" to AdFormatMapper.toAdTypeName(adFormat),
            "ad_status" to adStatus,
            "ad_action" to "load",
            "ad_custom_id" to adUUID
        ) + multiValue
        AnalyticsSender.sendEvent("ad_track", false, *param.toTypedArray())
    }
}
