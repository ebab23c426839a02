/*
 * Builds the notification only when post runs, then hands it to the system notification manager.
 */
package com.google.ik_sdk.fcm

import android.app.NotificationManager

import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

/**
 * Posts the built notification under a fixed id.
 */
class NotificationPostCoroutine(
    private val notificationManager: NotificationManager,
    private val notificationBuilder: NotificationBuilder
) {
    suspend fun post() {
        val notification = notificationBuilder.build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * Each post with this id replaces the previous notification rather than adding another.
         */
        const val NOTIFICATION_ID = 899896
    }
}
