/*
 * Serves as the base Application for apps using this SDK. onCreate initializes Firebase, opens the
 * preferences shared by the remote data store and the prefs writer, applies remote-config
 * settings, and sets up activity mapping and the ads controller. It then launches
 * ApplicationStartTask on its own coroutine scope. Subclasses say whether reward ads are enabled
 * and configure IAP data; both hooks are called during onCreate, before the ads controller is
 * initialized.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ads2.AdsController
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.io.PrefsWriter
import app.remoteconfig.RemoteConfigSettingsBlock
import core.BaseApplication
import datastore.RemoteDataStore
import iap.IapSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseSdkApplication : BaseApplication() {

    /**
     * Uses the main thread with a SupervisorJob, so one failing child job does not cancel others
     * launched in this scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        AdLogger.debugLog(AsciiBannerProvider())
        AdLogger.debugLog(SdkVersionLogMessage)
        // A Firebase initialization failure is swallowed so that app startup continues.
        runCatching {
            FirebaseApp.initializeApp(applicationContext)
        }
        // Open the remote data store preferences once.
        val context = applicationContext
        // Double-checked locking on RemoteDataStore ensures the preferences are assigned once; if
        // opening them throws, the field stays null and PrefsWriter receives null too.
        if (RemoteDataStore.sharedPreferences == null) {
            synchronized(RemoteDataStore) {
                if (RemoteDataStore.sharedPreferences == null) {
                    runCatching {
                        RemoteDataStore.sharedPreferences =
                            context.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
                    }
                }
            }
        }
        // The SDK's own flags (consent status, user id, …) are written to and read from them.
        PrefsWriter.prefs = RemoteDataStore.sharedPreferences
        RemoteConfigManager.remoteConfig?.setConfigSettingsAsync(
            remoteConfigSettings(RemoteConfigSettingsBlock.settingsBlock)
        )
        val enableRewardAd = enableRewardAd()
        configIAPData()
        ActivityMapLoader.setup(
            context = this,
            isRewardEnable = enableRewardAd,
            isRewardIntEnable = true,
        )
        AdsController.instance.initConfig(this)
        // The start task is launched only after all the synchronous setup above has run.
        CoroutineUtils.launchJob(scope) {
            ApplicationStartTask(this@BaseSdkApplication).run()
        }
    }

    abstract fun configIAPData(): IapSetup

    abstract fun enableRewardAd(): Boolean

}
