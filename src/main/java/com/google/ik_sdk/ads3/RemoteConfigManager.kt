/*
 * Process-wide holder for Firebase Remote Config state, which lazily obtains the config instance
 * and keeps the fetch time, cache flag and ads flag as plain mutable vars. initDefaults loads the
 * bundled defaults in a fixed order. fetchRemoteData registers a listener, triggers a fetch and
 * attaches an update listener. Tagged log messages are routed to AdLogger.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.prefs.DataStorePrefs
import com.dortalor.android.sdk.data.dto.pub.IKError
import app.remoteconfig.RemoteConfigManager as RemoteFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import com.google.ik_sdk.listener.RemoteFailListener

internal object RemoteConfigManager {
    internal var lastFetchTime: Long = 0L
    private var configTimestamp: Long = 0L

    /**
     * Built once on first access, and the safe cast leaves the value null when
     * RemoteConfigProvider is not a FirebaseRemoteConfig.
     */
    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig?> = lazy { RemoteConfigProvider() as? FirebaseRemoteConfig }

    internal val remoteConfig: FirebaseRemoteConfig? get() = remoteConfigLazy.value
    internal var dataCached = false
    internal var adsEnabled = false
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched on this
     * main-thread scope.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    internal var failListener: RemoteFailListener? = null
    internal var pendingCallbacks: HashMap<Any, Any> = hashMapOf()

    private val configListener = FirebaseConfigListener()

    fun getConfig(): FirebaseRemoteConfig? = remoteConfig
    @get:JvmName("config")
    val config: FirebaseRemoteConfig? get() = remoteConfig
    fun getRemoteConfig(): FirebaseRemoteConfig? = remoteConfig

    fun isDataCached(): Boolean = dataCached

    fun isAdsEnabled(): Boolean = adsEnabled

    fun getLastFetchTime(): Long = lastFetchTime

    fun getConfigTimestamp(): Long = configTimestamp

    fun setConfigTimestamp(value: Long) {
        configTimestamp = value
    }

    fun getPendingCallbacks(): HashMap<Any, Any> = pendingCallbacks

    /**
     * Wraps the tag and the lazy message block in TaggedLog and passes it to AdLogger under the
     * remoteData key.
     */
    fun enqueueRemoteTask(tag: String, block: () -> Any?) {
        AdLogger.log("remoteData", TaggedLog(tag, block))
    }
    fun runRemoteTask(tag: String, block: () -> Any?) = enqueueRemoteTask(tag, block)

    suspend fun initDefaults(context: Context) {
        enqueueRemoteTask("getDefaultXml", StartRunLog)
        enqueueRemoteTask("getDefaultXmlCustom", StartLog)
        // Order matters here: the XML defaults load first, then the default config is read on IO
        // and its result is passed to MaxConfigLoader.
        withContext(Dispatchers.Default) { DefaultXmlLoader().load() }
        val defaultConfig = withContext(Dispatchers.IO) { DefaultConfigLoader(context).load() }
        withContext(Dispatchers.Default) { MaxConfigLoader(defaultConfig).load(this) }
    }

    suspend fun isVersionChanged(): Boolean {
        val app = ActivityMapLoader.appContext
        val current = PremiumChecker.versionCode(app?.applicationContext).toString()
        val old = DataStorePrefs.getString("key_current_version_code")
        // Example: a stored value of "41" with a current version of 42 stores "42" and returns
        // true, and the next call then returns false.
        return if (old != current) {
            DataStorePrefs.putString("key_current_version_code", current)
            true
        } else {
            false
        }
    }

    suspend fun fetchRemoteData() {
        enqueueRemoteTask("getRemoteData", StartLog)
        runCatching {
            // Set before the fetch starts, so it records the attempt even when the fetch throws.
            lastFetchTime = System.currentTimeMillis()
            RemoteFetcher.registerCallback(configListener)
            RemoteFetcher.fetchAndActivate()
        }.onFailure { e ->
            enqueueRemoteTask("getRemoteData", OnFailureLog)
            failListener?.onFail(IKError(e))
        }
        // Runs after both success and failure, and only when the config instance exists.
        remoteConfig?.addOnConfigUpdateListener(RemoteConfigUpdateListener())
    }
}
