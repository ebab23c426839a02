/*
 * Subscribes the device to a Firebase messaging topic named from LocationAdapter's topic id, and
 * any exception is captured in the returned Result.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

internal class TopicSubscriber(private val context: Context) {

    fun subscribe(): Result<Unit> {
        return runCatching {
            val topicId = LocationAdapter.getTopicId(context)
            // An id of zero or below subscribes to nothing and still returns success.
            if (topicId > 0) {
                Firebase.messaging.subscribeToTopic(
                    "ikn_sdk_topic_" + topicId
                )
            }
        }
    }
}
