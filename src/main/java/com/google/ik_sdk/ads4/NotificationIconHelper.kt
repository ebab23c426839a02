package com.google.ik_sdk.ads4

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.google.firebase.messaging.NotificationParams
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import java.util.concurrent.TimeUnit
import lanvinia.LazyUtils
import text.StringUtils

// Helper chọn icon cho thông báo và huỷ tác vụ đã hẹn trên handler

object NotificationIconHelper {

    /**
     * The handler may be null, in which case nothing is removed.
     */
    private val handler: kotlin.Lazy<Handler?> = LazyUtils.createLazy(MainHandler.instance)

    // Kiểm tra icon thông báo push trước khi hiển thị
    @Suppress("DEPRECATION")
    /**
     * Returns the notification icon resource ID.
     * 1. Tries the icon named in the "gcm.n.icon" parameter (drawable, then mipmap).
     * 2. Falls back to the Firebase default icon from metadata, then the app's icon.
     * 3. On API 26, skips adaptive icons as they are not fully supported.
     */
    fun getNotificationIcon(params: NotificationParams, appContext: IkmCoreFMService): Int {
        // Fallback used on old API levels, on failure, and when no valid icon is found.
        val default = R.drawable.baseline_notifications_24
        
        // API 24 and below always get the bundled default icon.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return default
        }

        // Any exception during lookup falls back to the default icon.
        return runCatching {
            val resources = appContext.resources
            val packageName = appContext.packageName

            // 1. Try Firebase icon parameter (support both drawable and mipmap)
            val iconName = params.getString("gcm.n.icon")
            if (iconName != null && !StringUtils.isBlank(iconName)) {
                // getIdentifier returns 0 when no resource matches, so 0 means not found.
                val drawableId = resources.getIdentifier(iconName, "drawable", packageName)
                if (drawableId != 0 && isValidIcon(resources, drawableId)) return@runCatching drawableId
                
                // A drawable is preferred; mipmap is tried only if the drawable is missing or
                // invalid.
                val mipmapId = resources.getIdentifier(iconName, "mipmap", packageName)
                if (mipmapId != 0 && isValidIcon(resources, mipmapId)) return@runCatching mipmapId
            }

            // 2. Fall back to default
            val applicationInfo = runCatching {
                if (Build.VERSION.SDK_INT >= 33) {
                    appContext.packageManager.getApplicationInfo(appContext.packageName, androidx.activity.q_2.c())
                } else {
                    @Suppress("DEPRECATION")
                    appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                }
            }.getOrNull()

            // With no metadata, the empty bundle makes getInt return 0 and the lookup skip.
            val metaData = applicationInfo?.metaData ?: Bundle.EMPTY
            val defaultIconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            
            val finalId = when {
                defaultIconId != 0 && isValidIcon(resources, defaultIconId) -> defaultIconId
                // The app icon is not checked here; the final check below validates it.
                applicationInfo != null -> applicationInfo.icon
                else -> 0
            }

            // Final check: if it's an adaptive icon on API 26, don't use it
            if (finalId != 0 && isValidIcon(resources, finalId)) finalId else default
        }.getOrDefault(default)
    }

    /**
     * Only API 26 loads the drawable; every other level accepts the ID unchecked.
     */
    fun isValidIcon(resources: android.content.res.Resources, resId: Int): Boolean {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return true
        return try {
            @Suppress("DEPRECATION")
            val drawable = resources.getDrawable(resId, null)
            // Adaptive icons on API 26 are not fully supported and show as blank/gray box
            drawable !is AdaptiveIconDrawable
        } catch (e: Resources.NotFoundException) {
            // A missing resource counts as invalid, so the caller falls back.
            false
        }
    }

    val ONE_HOUR_MILLIS: Long = TimeUnit.HOURS.toMillis(1L)
    val removeTask: Runnable = com.amazon.device.ads.n_2(7)
    var lastTimestamp: Long = 0L
    var isScheduled: Boolean = false
    var isRunning: Boolean = false
    var cachedClass: Class<*>? = null

    /**
     * Flags are reset even when no handler exists or nothing was queued.
     */
    fun cancelScheduled() {
        handler.value?.removeCallbacks(removeTask)
        isScheduled = false
        isRunning = false
    }
}
