package com.google.ik_sdk.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.AdLogger

/**
 * Sends the SDK's analytics events to Firebase Analytics of the app the SDK was set up in; with
 * no app yet, events are only logged.
 */
object AnalyticsSender {

    private fun analytics(): FirebaseAnalytics? =
        ActivityMapLoader.appContext?.let { runCatching { FirebaseAnalytics.getInstance(it) }.getOrNull() }

    fun logEvent(name: String, params: Bundle) {
        AdLogger.log("IKAnalytics", { "$name $params" })
        analytics()?.logEvent(name, params)
    }

    fun sendEvent(name: String, params: Bundle) = logEvent(name, params)

    /**
     * Sends [name] once; [withAll] (the tracker's externAllEnable) adds no event here: the tracker
     * sends its "_all" event itself.
     */
    fun sendEvent(name: String, withAll: Boolean, vararg params: Pair<String, String>) {
        val bundle = Bundle().apply { params.forEach { (k, v) -> putString(k, v) } }
        logEvent(name, bundle)
    }

    /** Marks the user properties of the latest event (ad_type, …). */
    fun sendParams(params: Map<String, String>) {
        params.forEach { (k, v) -> analytics()?.setUserProperty(k, v) }
    }

    fun sendPaidImpression(
        eventName: String,
        value: Double,
        currency: String?,
        precision: String?,
        adUnit: String?,
        adNetwork: String,
        adFormat: String,
        withAll: Boolean,
        adId: String,
        screen: String,
    ) = sendEvent(
        eventName, withAll,
        "value" to value.toString(), "currency" to (currency ?: "USD"), "precision" to precision.orEmpty(),
        "ad_unit_name" to adUnit.orEmpty(), "ad_network" to adNetwork, "ad_format" to adFormat,
        "ad_custom_id" to adId, "placement" to screen,
    )

    fun sendRevenue(value: Double, currency: String, params: Map<String, String>) =
        send(value, currency, params)

    /** A revenue event (ad revenue or purchase) with its value, currency and extra params. */
    fun send(value: Double, currency: String, params: Map<String, String>) = sendEvent(
        "revenue", false, "value" to value.toString(), "currency" to currency, *params.toList().toTypedArray(),
    )

    fun log(tag: String, priority: Int, message: () -> Any?) =
        if (priority >= Log.WARN) AdLogger.i(tag, message) else AdLogger.d(tag, message)
}
