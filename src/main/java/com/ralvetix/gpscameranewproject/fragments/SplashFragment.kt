/*
 * Splash screen. onAttach jumps to the welcome-back destination when ads are initialized and this
 * is not the first launch. onCreateView raises the stored login count, installs a crash handler
 * and sets white system bars. onViewCreated logs an event chosen by session number, shows the
 * splash messages one per second, requests an app-open ad for users who have not purchased, and
 * starts the activity launcher. The binding is nullable and cleared in onDestroyView, and the
 * message coroutine checks it before each update. SplashState.isOnSplash is true from onCreateView
 * until onDestroyView.
 */
package com.ralvetix.gpscameranewproject.fragments

import adsmanager.AdsManager
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.ActivitySplashBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import crash.CrashExceptionHandler
import crash.CrashReporter
import ui.SystemBarUtils as ScopeUtils
import factory.LazyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launcher.ActivityLauncher
import prefs.SharedPrefs
import prefs.UnsupportedValueException
import splash.SplashState
import state.PremiumStateHolder
import utils.AnalyticsLogger

@SuppressLint("CustomSplashScreen")
class SplashFragment : Fragment() {


    /**
     * Nullable so onDestroyView can release the views; the message loop checks it on the main
     * thread before touching them.
     */
    private var binding: ActivitySplashBinding? = null
    private var splashMessages: List<String>? = null
    /**
     * Index of the next message to show. It is not reset in onViewCreated, so a recreated view
     * carries on from where the loop stopped.
     */
    private var pageIndex = 0
    private var messageJob: Job? = null
    private var isTimerRunning: Boolean = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val isInitialized = AdsManager.instance.isInitialized
        val isFirstTime = LazyFactory.getPrefs().getBoolean("is_first_time", true)
        // Navigation happens in onAttach, before any view of this fragment exists.
        if (isInitialized && !isFirstTime) {
            findNavController().navigate(R.id.welcomeBackFragment, null)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        binding =
            ActivitySplashBinding.bind(inflater.inflate(R.layout.activity_splash, container, false))
        // The host activity must be MainActivity, or this cast throws ClassCastException.
        val mainActivity = activity as MainActivity

        Log.d("app_open_logs", "onCreateView: $mainActivity"
        )
        SplashState.isOnSplash = true
        Log.w("ModuleSideSessionOpen",
            "onCreateView: ${PremiumStateHolder.sessionInfo?.getSessionCount()}"
        )
        Log.i("ModuleSideSessionOpen", "onCreateView: isOnSplash${SplashState.isOnSplash}")
        val splashListMessages = arrayOf(
            getString(R.string.make_your_life_memorable),
            getString(R.string.sp_message_2),
            getString(R.string.sp_message_3),
            getString(R.string.sp_message_4),
            getString(R.string.sp_message_5)
        )

        splashMessages = splashListMessages.toList()
        ScopeUtils.setupActivity(requireActivity())

        val prefs = LazyFactory.getPrefs()
        val currentProfile = prefs.profile
        val profileMap = prefs.profileCache[currentProfile]
        // The login count is read from the current profile's cached map. Null gives 0, an Int is
        // used as is, and a String is parsed ("7" gives 7). An unparsable string or any other type
        // is reported and gives 0.
        val value = if (profileMap != null && profileMap.containsKey("USER_LOGIN_TIMES")) profileMap["USER_LOGIN_TIMES"] else null

        val count = when (value) {
            null -> 0
            is Int -> value
            is String -> try { value.toInt() } catch (e: NumberFormatException) { SharedPrefs.reportError(e); 0 }
            else -> { SharedPrefs.reportError(UnsupportedValueException(value)); 0 }
        }

        // This will hold the new count
        val newCount = prefs.getInt("USER_LOGIN_TIMES", count)
        // This putInt takes the value before the key. A stored count of 4 becomes 5.
        LazyFactory.getPrefs().putInt(newCount + 1, "USER_LOGIN_TIMES")


        val handler = CrashReporter(requireActivity())
        handler.crashlytics = FirebaseCrashlytics.getInstance()
        // Replaces the process-wide default uncaught-exception handler with one wrapping a
        // reporter built on this activity; this runs every time the view is created.
        Thread.setDefaultUncaughtExceptionHandler(CrashExceptionHandler(handler))

        ScopeUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        ScopeUtils.setNavigationBarColor(Color.parseColor("#FFFFFF"), this)



        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the splash flag and stops the message loop before the binding is dropped.
        SplashState.isOnSplash = false
        messageJob?.cancel()
        Log.e("ModuleSideSessionOpen", "Splash : > onDestroyView: ")



        binding = null
    }


    companion object {
        var splashEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CoroutineScope(Dispatchers.IO).launch {
        }

        val sessionNumber = LazyFactory.getPrefs().getInt("open_session_number", 0)
        Log.d("SessionCountTracking", "handleSessionWiseEvent: ")
        // Session 1 logs the FO event and session 2 the SO event; any other number, including the
        // default 0, logs the OO event.
        when (sessionNumber) {
            1 -> {
                CoroutineScope(Dispatchers.IO).launch {
                }
                AnalyticsLogger.logEvent("FO_Splash_Screen")
            }

            2 -> {
                CoroutineScope(Dispatchers.IO).launch {
                }
                AnalyticsLogger.logEvent("SO_Splash_Screen")
            }

            else -> {
                CoroutineScope(Dispatchers.IO).launch {
                }
                AnalyticsLogger.logEvent("OO_Splash_Screen")
            }
        }

        // Cancelling first keeps a recreated view from running two message loops at once.
        messageJob?.cancel() // Cancel any existing timer job

        // Each round waits 1 s, then on the main thread clears and shows llAdView and displays the
        // next message. With five messages they appear at about 1 to 5 s, and after the fifth
        // pageIndex reaches 5 and the job is cancelled.
        messageJob = lifecycleScope.launch(Dispatchers.Default) {
            while (isActive && pageIndex < (splashMessages?.size ?: 0)) {
                delay(1000)

                withContext(Dispatchers.Main) {
                    if (binding == null || !isAdded) {
                        // return@withContext only leaves this block; cancelling ends the loop at
                        // its next isActive or delay check.
                        messageJob?.cancel() // Stop future executions if UI is gone
                        return@withContext
                    }

                    binding?.llAdView?.apply {
                        visibility = View.VISIBLE
                        removeAllViews()
                    }
                    binding?.messagesTv?.apply {
                        visibility = View.VISIBLE
                        text = splashMessages?.getOrNull(pageIndex) ?: "" // Avoid index out-of-bounds
                    }

                    pageIndex++

                    if (pageIndex >= (splashMessages?.size ?: 0)) {
                        messageJob?.cancel() // Stop execution when all messages are displayed
                    }
                }
            }
        }


        Log.d("app_open_logs", "onViewCreated: Splash Fragment")

        // Uses the view's lifecycle scope, so the ad request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {

            if (!AdsManager.instance.isPurchased(requireActivity())) {
                AdsManager.instance.getAppOpenAd()
            }

        }




        // Runs right after the coroutines are launched, without waiting for the messages or the ad
        // request.
        ActivityLauncher.start(requireActivity(), 306, null)

    }


}
