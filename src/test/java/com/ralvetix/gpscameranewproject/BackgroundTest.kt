/*
 * Runs the push service and the crash screen under Robolectric: a push promoting a package is
 * shown as a notification only while that package is not installed, and the crash screen displays
 * its message extra and finishes when its close button is clicked.
 */
package com.ralvetix.gpscameranewproject

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dradenor.zerocrash.CrashLoggerActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.technology.firebasecloudmessaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What runs outside the screens: the push messages and the crash screen. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val promoted = "com.example.promoted"

    /** Posts a push promoting [promoted] (pushes enabled) and returns the notifications shown. */
    private fun pushShows(): Int {
        // Turns pushes on through the GPS_FCM_Enable remote-config default before the message
        // arrives.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("GPS_FCM_Enable" to true))
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("icon", "file:///icon.png")
            putString("title", "Title")
            putString("short_desc", "Short")
            // The link's id parameter equals [promoted], the package the second test installs.
            putString("app_link", "https://play.google.com/store/apps/details?id=$promoted")
        }
        service.onMessageReceived(RemoteMessage(data))
        // Counts the notifications posted through the service's NotificationManager: 1 means
        // shown, 0 means suppressed.
        return shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.size
    }

    @Test
    fun pushForAnAppNotInstalledIsShown() {
        assertEquals(1, pushShows())
    }

    @Test
    fun pushForAnInstalledAppIsNotShown() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registering the package with the shadow package manager makes it appear installed to the
        // service.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = promoted })
        assertEquals(0, pushShows())
    }

    @Test
    fun crashScreenShowsTheReportAndCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CrashLoggerActivity::class.java)
            .putExtra("title", "App Crashed").putExtra("message", "Exception: boom")
        val screen = Robolectric.buildActivity(CrashLoggerActivity::class.java, intent).setup().get()
        // Only the message extra is checked; the title extra is passed but not asserted.
        assertEquals("Exception: boom", screen.findViewById<TextView>(R.id.txtMessage).text.toString())
        screen.findViewById<TextView>(R.id.btnClose).performClick()
        // isFinishing turns true once finish() is called, even before the activity is destroyed.
        assertTrue(screen.isFinishing)
    }
}
