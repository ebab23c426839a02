package com.dortalor.android.sdk.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The SDK's push service: it posts the SDK's push messages (title "ikn_title", text "ikn_des",
 * optional image) as notifications that open the app, and passes other messages to the usual
 * message handling.
 */
open class IkmCoreFMService : FirebaseMessagingService() {
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Hands a message that is not the SDK's own to [onMessageReceived]. */
    open fun handleDefaultIntent(intent: Intent) {
        onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
    }

    /** Posts the push in [params] as a notification; tapping it opens the app with [bundle]. */
    open fun showNotification(params: Map<String, String>, image: Bitmap?, bundle: Bundle) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(params["ikn_title"].orEmpty())
            .setContentText(params["ikn_des"].orEmpty())
            .setAutoCancel(true)
        val notificationId = System.currentTimeMillis().toInt()
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(this, notificationId, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        if (image != null) {
            builder.setLargeIcon(image).setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        }
        manager.notify(notificationId, builder.build())
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "ikm_push"
        const val CHANNEL_NAME = "Notifications"
    }
}
