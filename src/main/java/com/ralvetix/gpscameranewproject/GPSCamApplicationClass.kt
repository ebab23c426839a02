/*
 * Application subclass that sets up process-wide state at startup. onCreate first calls initSdks,
 * which stores the instance in the companion, runs the base class onCreate, records the starting
 * network type, registers a connectivity callback and gives secondary processes their own WebView
 * data directory. onCreate then removes two activity classes from p1_2.d, starts a background task
 * and sets RemoteConfig.initialized. The base context, the application context and the resources
 * are each passed through q_2 functions before use.
 */
package com.ralvetix.gpscameranewproject

import lists.ListRemover

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.google.ik_sdk.ads.a_2
import com.google.ik_sdk.ads3.BaseSdkApplication
import com.google.ik_sdk.ads4.a0_2
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.i0_2
import com.google.ik_sdk.ads4.p1_2
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.moloco.sdk.internal.publisher.nativead.q_2

import iap.IapDataConfig

import java.util.Locale

import app.compose.AdUtils

import app.gallery2.ShowOnceResetLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ads2.RemoteConfig


class GPSCamApplicationClass : BaseSdkApplication() {
    private val languageHelper = AdUtils()


    companion object {
        // Assigned in initSdks, so context() returns null until onCreate has run.
        var instance: GPSCamApplicationClass? = null
        fun context(): Context? = instance?.applicationContext
    }

    fun initSdks() {
        instance = this
        super.onCreate()
        AdLogger.i("IKSdk", a_2.a)

        // Track the current network state and listen for connectivity changes
        val context = applicationContext
        p1_2.g = a0_2.d(context)
        // The connectivity flag is true for every detected network type except NotConnect.
        p1_2.i = p1_2.g != SDKNetworkType.NotConnect
        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // The as? cast leaves the field null if the service isn't a ConnectivityManager; the later
        // ?. calls then skip registration.
        p1_2.h = systemService as? ConnectivityManager
        p1_2.j = i0_2()
        // Any failure while registering is swallowed, so startup continues without the callback.
        try {
            // registerDefaultNetworkCallback needs API 24, so older devices register an explicit
            // request for internet over cellular, Wi-Fi or Ethernet instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                val callback = p1_2.j
                if (callback != null) {
                    p1_2.h?.registerNetworkCallback(request, callback)
                }
            } else {
                val callback = p1_2.j
                if (callback != null) {
                    p1_2.h?.registerDefaultNetworkCallback(callback)
                }
            }
        } catch (_: Throwable) {
        }

        // Android 9+: WebView in a secondary process needs its own data directory.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val currentProcess = android.app.Application.getProcessName()
                // Only a process whose name differs from the package name gets a suffix; the main
                // process keeps the default directory.
                if (currentProcess != null && packageName != currentProcess) {
                    android.webkit.WebView.setDataDirectorySuffix(currentProcess)
                }
            }
        } catch (_: Throwable) {
        }


    }

    protected override fun attachBaseContext(base: Context) {
        val defaultLang = Locale.ENGLISH.toString()

        // Runs on every attach, overwriting any earlier value, and writes before the base context
        // is wrapped.
        base.getSharedPreferences("pref_language", MODE_PRIVATE)
            .edit()
            .putString("key_default_language", defaultLang)
            .apply()

        super.attachBaseContext(q_2.b0(base))
    }

    override fun getApplicationContext(): Context {
        val context = super.getApplicationContext()
        // Wraps the context again on each call rather than caching it.
        return q_2.b0(context)
    }

    override fun getResources(): Resources {
        val rawContext = getBaseContext()
        val resources = super.getResources()
        return q_2.c0(rawContext, resources)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The returned context is discarded, so only the call's side effects matter here.
        q_2.b0(this)
    }

    override fun onCreate() {

        // initSdks() also runs the base class onCreate(), so it has to come first.
        initSdks()


        ListRemover.removeAll(
            p1_2.d,
            arrayOf<Class<*>>(
                MainActivity::class.java,
                FolderDetailsActivity::class.java
            )
        )

        // The scope isn't tied to any lifecycle and onCreate doesn't wait for it, so the flag
        // below may be set before this finishes.
        CoroutineScope(Dispatchers.IO).launch { ShowOnceResetLambda() }
        RemoteConfig.initialized = true
    }//onCreate

    override fun configIAPData(): IapDataConfig {
        // Returns a new AdUtils instance on each call.
        return AdUtils()
    }

    override fun enableRewardAd(): Boolean {
        return false
    }

}
