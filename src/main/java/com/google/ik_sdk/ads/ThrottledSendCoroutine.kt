/*
 * Sends only true values, at most once per 30 seconds. The time is stored before send, so a
 * suspended send still counts. For example, last 10000 and now 35000 gives a gap of 25000, so
 * nothing is sent.
 */
package com.google.ik_sdk.ads

import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

suspend fun throttledSendCoroutine(
    data: Boolean,
    lastSentTime: Ref.LongRef,
    channel: SendChannel<Boolean>
) {
    if (data) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSentTime.element >= 30000) {
            lastSentTime.element = currentTime
            channel.send(data)
        }
    }
}
