/*
 * Runs the splash screen's startup work while its view is built. It raises two saved counters (a
 * login count and an open-session number), installs a crash handler, starts a remote-config fetch
 * and posts a runnable to the main looper. It then waits for either a countdown or an ad callback
 * to call delayedLaunch with the host activity. SplashState.isOnSplash is set true in onCreateView
 * and reset when the view or the fragment is destroyed. onViewCreated reads the open-session
 * number that onCreateView has just stored, so its analytics branch sees the value after the
 * increment.
 */
package com.ralvetix.gpscameranewproject.activities

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.y_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.f_2
import adloading.AdLoader
import ads.AdHolder
import ads.FeatureFlags
import ads.InterstitialShower
import adtypes.AdType
import analytics.Analytics
import callables.FetchCallable
import com.ralvetix.gpscameranewproject.databinding.ActivitySplashBinding
import com.google.android.gms.tasks.Tasks
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import components.ComponentContainer
import crash.CrashHandler
import crash.CrashHandlerBuilder
import crashreporting.CrashlyticsComponent
import events.logFirstOpen
import events.logOtherOpen
import events.logSecondOpen
import events.syncUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleHelper
import locale.LocaleListPlatform
import locale.LocaleListWrapper
import preferences.PrefsManager
import preferences.UnexpectedTypeException
import remoteconfig.RemoteConfigComponent
import runnables.SplashRunnable
import session.AdSession
import settings.ConfigSettings
import splash.AppOpenShower
import splash.SplashAdCallback
import splash.SplashState
import storage.SharedPrefsHelper
import ui.UiUtils
import utils.AppUtils
import java.util.ArrayList
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashFragment : Fragment() {
  companion object{
      @JvmField
      var firstRun = true // Static: Persists for the process lifetime

      init {
          ArrayList<Any>()
      }
  }
    var pendingCount = 0

    lateinit var messages: List<String>
    val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Guards the open_session_number increment, so one fragment instance adds at most one per
     * lifetime even if onCreateView runs again.
     */
    var sessionCountUpdated = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // A host that is not MainActivity throws ClassCastException here, before any other setup
        // runs.
        val mainActivity = activity as MainActivity
        Log.d("app_open_logs", "onCreateView: $mainActivity")

        SplashState.isOnSplash = true

        val currentSession: AdSession? = AdHolder.currentSession
        Log.w("ModuleSideSessionOpen", "onCreateView: ${currentSession?.id}")
        Log.i("ModuleSideSessionOpen", "onCreateView: isOnSplash${SplashState.isOnSplash}")
        messages = listOf(
            getString(R.string.make_your_life_memorable),
            getString(R.string.sp_message_2),
            getString(R.string.sp_message_3),
            getString(R.string.sp_message_4),
            getString(R.string.sp_message_5)
        )


        UiUtils.initWindow(requireActivity())
        val prefs = AppUtils.getPrefs()
        val userId = prefs.userId
        // Per-user map keyed by the stored user id; it is null when that id has no entry.
        val userData = prefs.data[userId] as Map<*, *>?

        // The stored value only serves as the default for the saved login count
        val storedLoginTimes =
            if (userData != null && userData.containsKey("USER_LOGIN_TIMES")) userData["USER_LOGIN_TIMES"] else null
        // Example: a stored "7" gives 7. A stored "abc" logs the NumberFormatException and gives
        // 0. A value of any other type, such as a Long, logs an UnexpectedTypeException and gives
        // 0.
        val defaultCount = when (storedLoginTimes) {
            null -> 0
            is Int -> storedLoginTimes
            is String -> try {
                storedLoginTimes.toInt()
            } catch (e: NumberFormatException) {
                PrefsManager.logError(e)
                0
            }
            else -> {
                PrefsManager.logError(UnexpectedTypeException(storedLoginTimes))
                0
            }
        }
        val currentCount = prefs.getInt("USER_LOGIN_TIMES", defaultCount)
        // Arguments are value then key. With no saved count and a default of 5, 6 is written.
        AppUtils.getPrefs().putInt(currentCount + 1, "USER_LOGIN_TIMES")


        val crashHandlerBuilder = CrashHandlerBuilder(requireActivity())
        // A missing Crashlytics component throws here, so nothing after this line runs.
        val crashlytics = ComponentContainer.instance().get(CrashlyticsComponent::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        crashHandlerBuilder.crashlytics = crashlytics
        // Replaces the process-wide default handler, so uncaught exceptions on threads without
        // their own handler reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(crashHandlerBuilder))

        val configuration: Configuration = Resources.getSystem().configuration
        // LocaleList exists only from API 24; older versions wrap the single configuration locale.
        val deviceLocales = if (Build.VERSION.SDK_INT >= 24) {
            val localeList: LocaleList = LocaleHelper.getLocales(configuration)
            LocaleListWrapper(LocaleListPlatform(localeList))
        } else {
            LocaleListWrapper.create(configuration.locale)
        }
        val systemLocale: Locale? = deviceLocales.get(0)
        // Keeps the language part; for example, en_US becomes en.
        val getDevicelng = systemLocale.toString().split("_")[0]

        UiUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this,true)
        UiUtils.setNavigationBarColor(Color.parseColor("#FFFFFF"), this)

        val completionHelper = y_2(requireActivity())
        val firebaseRemoteConfig = ComponentContainer.instance()
            .get(RemoteConfigComponent::class.java).instance

        val settingsBuilder = ConfigSettings()
        // A zero minimum fetch interval makes Remote Config go to the server instead of serving
        // cached values.
        settingsBuilder.minimumFetchIntervalInSeconds = 0L
        val build = ConfigSettings(settingsBuilder)
        Tasks.call(firebaseRemoteConfig.executor, FetchCallable(3, firebaseRemoteConfig, build))
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(f_2(0, firebaseRemoteConfig, completionHelper))

        val handler = Handler(Looper.getMainLooper())
        // Posting from the main thread means SplashRunnable runs only after onCreateView has
        // returned.
        handler.post(SplashRunnable(this, handler))


        if (!sessionCountUpdated) {
            val prefs = AppUtils.getPrefs()
            val currentCount = prefs.getInt("open_session_number",0)
            Log.d("AppSessionCount", "determineStartDestination: currentCount ${currentCount}")

            val newCount = currentCount + 1
            Log.d("AppSessionCount", "determineStartDestination: newCount $newCount")

            prefs.putInt(newCount,"open_session_number")
            sessionCountUpdated = true
            println("Session Count Updated: $newCount")
        }


        val hostActivity = requireActivity()
        // The countdown and the ad callbacks both end the splash through this lambda.
        // requireActivity is evaluated only when the lambda runs.
        val onSplashFinished: () -> Unit = { delayedLaunch(requireActivity()) }
        if (FeatureFlags.current.adsDisabled) {
            // With ads disabled, the splash ends after six one-second delays.
            var remainingSeconds = 6
            AppUtils.lifecycleScope(this).launch {
                while (remainingSeconds > 0) {
                    delay(1000)
                    remainingSeconds--
                }
                onSplashFinished()
            }
        } else {
            // With ads enabled, a 20-second countdown is the fallback. Its Job and the finish
            // lambda are both handed to the ad callback.
            var remainingSeconds = 20
            val job: Job = AppUtils.lifecycleScope(this).launch {
                while (remainingSeconds > 0) {
                    delay(1000)
                    remainingSeconds--
                }
                onSplashFinished()
            }
            // A saved true flag selects the app-open ad; a false or missing flag selects the
            // interstitial.
            val adType = if (SharedPrefsHelper(hostActivity).preferences.getBoolean("Splash_AppOpenInter_Value_GPStamp", false))
                AdType.APP_OPEN
            else
                AdType.INTERSTITIAL
            // Branches on ordinal, so it depends on APP_OPEN being 0 and INTERSTITIAL being 1.
            // Reordering AdType's constants changes which shower runs.
            when (adType.ordinal) {
                0 -> AppOpenShower.show(hostActivity, SplashAdCallback(hostActivity, job, onSplashFinished, 1))
                1 -> {
                    Log.d("app_open_logs", "showAppOpenOnSplash: 1")
                    val adLoader: AdLoader? = AdHolder.adLoader
                    InterstitialShower.show(hostActivity, SplashAdCallback(hostActivity, job, onSplashFinished, 0))
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cleared in onDestroyView, so the flag is already false once the view goes, even
        // while the fragment object remains.
        SplashState.isOnSplash = false
        Log.e("ModuleSideSessionOpen", "Splash : > onDestroy: ")
        // Page is fully destroyed
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SplashState.isOnSplash = false
        Log.e("ModuleSideSessionOpen", "Splash : > onDestroyView: ")

        // Fragment view is destroyed
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These IO coroutines are not tied to the fragment's lifecycle and keep running after the
        // splash is gone.
        CoroutineScope(Dispatchers.IO).launch {
            syncUserData()
        }
        Analytics.logEvent("screen", "SplashScr_View")
        val savedSessionCount = AppUtils.getPrefs().getInt("open_session_number", 0)

        Log.d("SessionCountTracking", "handleSessionWiseEvent: ")

        // Example: on a fresh install onCreateView stores 1, so the first-open branch runs. The
        // next launch stores 2 and takes the second branch. A value of 0 (the default for a
        // missing entry) and any value of 3 or more go to else.
        when (savedSessionCount) {
            1 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    logFirstOpen()
                }
                Analytics.logScreen("FO_Splash_Screen")
            }

            2 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    logSecondOpen()
                }
                Analytics.logScreen("SO_Splash_Screen")
            }

            else -> {
                CoroutineScope(Dispatchers.IO).launch {
                    logOtherOpen()
                }
                Analytics.logScreen("OO_Splash_Screen")
            }
        }

    }


}
