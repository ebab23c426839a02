/*
 * Runs the launch screen in a single onCreate pass. It counts the launch, installs a crash
 * handler, applies the saved or system language and paints white, light-styled system bars. It
 * then starts a Remote Config fetch, logs analytics, opens a billing connection and loads ads.
 * Routing and the remaining start-up work are handed to coroutines and to a runnable posted on the
 * main looper. Only onDestroy does any teardown, and it acts on the banner view.
 */
package com.ralvetix.gpscameranewproject.activities

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.ralvetix.gpscameranewproject.databinding.ActivitySplashBinding
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.nativead.q_2
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.locale2.BaseLocaleActivity
import app.background.FirebaseTopicCoroutine
import app.background.SplashInitCoroutine
import app.background.SplashRouteCoroutine
import app.splash.SplashTaskRunner
import app.gallery2.PremiumHelper
import app.gallery2.DesignConfigStore
import app.gallery2.RemoteConfigFetchListener
import app.settingsui.PurchaseUpdateListener
import ads2.AdsController
import device.version.LocaleHelper
import device.version.LocaleListWrapper
import device.version.LocaleConfig
import app.adlayout.AdLayout
import app.billing.BillingConnectionListener
import app.crashlog.CrashLoggerConfig
import app.crashlog.CrashReportHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseLocaleActivity() {

    /**
     * Lazy, and first touched at setContentView, so inflation happens only after changeLanguage
     * has run.
     */
    val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    var messageIndex = 0
    var isFirstLaunch = false

    /**
     * Set in onCreate to five string resources in a fixed order; because it is lateinit, reading
     * it before onCreate throws.
     */
    lateinit var messages: List<String>


    companion object{
        // Shared by every instance for the life of the process; nothing in this class reads or
        // writes it.
        var sessionStarted = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        messages = listOf(getString(R.string.make_your_life_memorable), getString(R.string.sp_message_2), getString(R.string.sp_message_3)
        ,getString(R.string.sp_message_4),getString(R.string.sp_message_5))
        AdLayout.setup(this)

        // The stored launch count is read and written back one higher, for example a stored 4
        // becomes 5.
        val loginTimes = AppPreferences.getInstance().getLoginTimes()
        AppPreferences.getInstance().putInt(loginTimes + 1, "USER_LOGIN_TIMES")

        // The Crashlytics instance is attached before the handler is installed, so crashes from
        // here on go through CrashReportHandler. Anything thrown earlier in onCreate reaches the
        // previous default handler.
        val config = CrashLoggerConfig(this)
        val crashlytics = FirebaseCrashlytics.getInstance()
        config.crashlytics = crashlytics
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(config))
        // On API 24 and above this takes the first entry of the system locale list, and below that
        // the single system locale. Resources.getSystem() reflects the device setting, not any
        // per-app override.
        val lang2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleHelper(LocaleListWrapper(LocaleConfig.getLocales(Resources.getSystem().configuration))).get(0).toString()
        } else {
            LocaleHelper.create(Resources.getSystem().configuration.locale).get(0).toString()
        }
        // Only the language part is kept: "en_US" gives "en", and a bare "fr" stays "fr".
        val mydefaultcode = lang2.split("_")[0]
        // A stored LANG_CODE wins; the system language is used only when none has been saved.
        val languageToLoad = AppPreferences.getInstance().getString("LANG_CODE", mydefaultcode)
        changeLanguage(languageToLoad)
        setContentView(binding.root)

        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        this.lifecycleScope.launch(Dispatchers.IO) {
            FirebaseTopicCoroutine()
        }

        val color = Color.parseColor("#FFFFFF")
        window.statusBarColor = color

        // ORing keeps the existing flags, and the light flag switches status icons to dark so they
        // show on the white bar.
        val statusFlags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = statusFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val navColor = Color.parseColor("#FFFFFF")
        // The navigation bar colour and its light flag are applied only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.navigationBarColor = navColor
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        val designConfigStore = DesignConfigStore(this)
        val remoteConfig = Firebase.remoteConfig
        // An interval of 0 lets every launch fetch fresh values instead of reusing a cached set.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }

        remoteConfig.setConfigSettingsAsync(configSettings)


        // The fetch finishes asynchronously, after onCreate has returned, and its listener
        // receives both the config and the design store.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(remoteConfig, designConfigStore))
        AnalyticsHelper.logEvent2("Splash_viewed")

        AnalyticsHelper.logActionEvent("screen","SplashScr_View")

        Log.d("Inter2222", "onCreate: ${c_2.j}")

        Log.d("Inter2222", "onCreate: ${AppPreferences.getInstance().getLoginTimes()}")

        // Uses lifecycleScope's main dispatcher, so routing stops if the activity is destroyed.
        this.lifecycleScope.launch {
            SplashRouteCoroutine.run()
        }

        q_2.r_3 =
            BillingClient.newBuilder(this).setListener(PurchaseUpdateListener(this)).enablePendingPurchases().build()
        PremiumHelper.getBillingClient().startConnection(BillingConnectionListener())
        AdsController.loadSplashAd(this)
        // This scope is not tied to the activity's lifecycle, so destroying the activity does not
        // cancel this init work.
        CoroutineScope(Dispatchers.Main).launch {
            SplashInitCoroutine(this@SplashActivity).execute()
        }

        // The runner receives the same handler it is posted on. Posting instead of calling
        // directly defers its first run until the main thread has finished the rest of onCreate.
        val handler = Handler(Looper.getMainLooper())
        handler.post(SplashTaskRunner(this, handler))
        AdUtils.loadBanner(binding.adsView, "splashscr_banner")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adsView.k()
    }
    override fun onResume() {
        super.onResume()
    }
}
