package com.ralvetix.gpscameranewproject

import android.content.Context
import app.ads4.AdCallbackListener
import app.gallery2.AppPaths
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import com.bumptech.glide.AppPreferences
import com.google.ik_sdk.ads4.ActivityTracker
import com.google.ik_sdk.io.PrefsWriter
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The start as Android runs it: the launcher splash hands over to MainActivity, which picks its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The app's and the SDK's preference stores and the SDK's network state outlive a test's application: each test starts with them empty and offline. */
    @Before
    fun emptyPreferences() {
        AppPreferences.getInstance().c.edit().clear().commit()
        PrefsWriter.prefs?.edit()?.clear()?.commit()
        ActivityTracker.isConnected = false
    }

    private fun firstScreen(): Int? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = LaunchApp.nextStarted(splash)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = LaunchApp.start(next) as MainActivity
        return main.navController.currentDestination?.id
    }

    @Test
    fun freshInstallReachesTheLanguageScreen() {
        assertEquals(R.id.languageFragment, firstScreen())
    }

    /** A start after the language was chosen once. */
    private fun languageChosen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A remote config kept from an earlier run shows the language screen on the first start only.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putString("Always_Show_Language", "0").commit()
        AppPreferences.getInstance().putString("LANG_CODE", "en")
        AppPreferences.getInstance().putBoolean("is_first_time", false)
    }

    @Test
    fun chosenLanguageReachesTheDashboard() {
        languageChosen()
        assertEquals(R.id.dashboardFragment2, firstScreen())
    }

    /** Dashboard mode "0" starts on the first dashboard instead. */
    @Test
    fun dashboardModeZeroReachesTheFirstDashboard() {
        languageChosen()
        AppPaths.statsTracker.dashboardMode = "0"
        try {
            assertEquals(R.id.dashboardFragment, firstScreen())
        } finally {
            AppPaths.statsTracker.dashboardMode = "1"
        }
    }

    /** A splash ad that times out still hands over to MainActivity. */
    @Test
    fun splashAdTimeoutGoesOnToMainActivity() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        AdCallbackListener(splash, 3).onAdsShowTimeout()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /** In a consent country the splash asks for consent first; offline it loads at once and the start goes on. */
    @Test
    fun consentCountryStartsOfflineWithoutWaiting() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("fr")
        assertEquals(R.id.languageFragment, firstScreen())
    }

    /** The SDK keeps its flags: the consent a start gets in a consent country (key_cmp_status) is read at the next start, which does not ask again. */
    @Test
    fun consentIsNotAskedAgainAtTheNextStart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("fr")
        ActivityTracker.isConnected = true
        firstScreen()
        firstScreen()
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg == "event cmp_track {action=check}" })
    }

    private fun View.holdsAdView(): Boolean =
        this is AdView || (this is ViewGroup && (0 until childCount).any { getChildAt(it).holdsAdView() })

    /** The splash banner is the SDK's widget: the banner config loads an AdMob banner that it shows. */
    @Test
    fun splashBannerShowsTheSdkBanner() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val banner = splash.findViewById<View>(R.id.adsView)
        for (i in 0 until 30) {
            if (banner.holdsAdView()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertTrue(banner.holdsAdView())
    }
}
