/*
 * Manages Firebase Cloud Messaging topic subscriptions, with the plan chosen by
 * IoRunner.ioReturnFlag("sodaCc", false). When that flag is true, it subscribes the base and
 * "wlIkm" topics and unsubscribes the unknown and country topics. Otherwise, it subscribes a
 * per-country topic or the "ik_ukn" fallback, drops "wlIkm", and adds the base topic only when a
 * country was found. Each step sits in its own runCatching, so one thrown call does not stop the
 * later steps.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.ik_sdk.io.IoRunner
import text.StringUtils

class TopicSubscriber2(private val context: Context) {

    suspend operator fun invoke() {
        if (IoRunner.ioReturnFlag("sodaCc", false)) {
            // The two calls share one runCatching, so if subscribeBase throws, subscribeLegacy is
            // skipped.
            runCatching {
                subscribeBase()
                subscribeLegacy()
            }

            runCatching {
                unsubscribeUnknown()
            }

            runCatching {
                unsubscribeCountryTopic()
            }
        } else {
            // handleTopic's callback sets this when there is no usable country, and it then keeps
            // the base topic from being subscribed.
            var isUnknown = false
            runCatching {
                handleTopic { isUnknown = true }
            }

            runCatching {
                unsubscribeMerged()
            }

            if (!isUnknown) {
                runCatching {
                    subscribeBase()
                }
            }
        }
    }

    private fun unsubscribeMerged() {
        Firebase.messaging.unsubscribeFromTopic("ikn_sdk_topic_wlIkm")
    }

    private fun subscribeBase() {
        Firebase.messaging.subscribeToTopic("ikn_sdk_topic")
    }

    private fun subscribeLegacy() {
        Firebase.messaging.subscribeToTopic("ikn_sdk_topic_wlIkm")
    }

    private fun unsubscribeUnknown() {
        Firebase.messaging.unsubscribeFromTopic("ikn_sdk_topic_ik_ukn")
    }

    private fun unsubscribeCountryTopic() {
        val topic = countryTopic()
        if (!StringUtils.isBlank(topic)) {
            Firebase.messaging.unsubscribeFromTopic("ikn_sdk_topic_$topic")
        } else {
            unsubscribeUnknown()
        }
    }

    // markUnknown runs before the fallback topic is subscribed, so it stays set even if subscribing fails.
    private fun handleTopic(markUnknown: () -> Unit) {
        val topic = countryTopic()

        when {
            LocationAdapter.isUnknown(topic) -> {
                markUnknown()
                subscribeUnknownTopic()
            }

            !StringUtils.isBlank(topic) -> {
                subscribeSpecificTopic(topic)
            }

            else -> {
                markUnknown()
                subscribeUnknownTopic()
            }
        }
    }

    private fun countryTopic(): String {
        // A null code, including one from a lookup that threw, leaves "ik_ukn", so the topic
        // becomes the same "ikn_sdk_topic_ik_ukn" that subscribeUnknownTopic uses.
        var topic = "ik_ukn"
        val code = getCountryCode()
        if (code != null) topic = code
        return topic
    }

    private fun subscribeUnknownTopic() {
        Firebase.messaging.subscribeToTopic("ikn_sdk_topic_ik_ukn")
    }

    private fun subscribeSpecificTopic(country: String) {
        Firebase.messaging.subscribeToTopic("ikn_sdk_topic_$country")
    }

    private fun getCountryCode(): String? {
        return runCatching {
            // The code is lowercased, so a code of "US" gives the topic "ikn_sdk_topic_us".
            LocationAdapter.countryCode(context).lowercase()
        }.getOrNull()
    }
}
