package com.google.ik_sdk.consent

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener2
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.JobUtils
import com.google.ik_sdk.loader.NoNetworkFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The app-open format's controller: the stored open-ad config and the open loader of each network.
 * No network of this build loads an open ad, so every loader is null and a show finds no ad.
 */
object AdManager : NoNetworkFormat() {
    @get:JvmName("instance")
    val instance: AdManager get() = this
    fun getInstance(): AdManager = this

    /** The open-ad config last read from the SDK's cache. */
    @Volatile var config: IKSdkOpenDto? = null

    /** Reads the open-ad config from the SDK's cache (null while the cache can't be opened). */
    suspend fun initialize(): IKSdkOpenDto? =
        AdConfigRepository.getInstance()?.getOpen()?.also { config = it }

    override suspend fun loadAdapterConfig(): Any? = (config ?: initialize())?.adapters

    /** True when the stored config has an enabled adapter. */
    val isEnabled: Boolean get() = config?.adapters.orEmpty().any { it.enable }

    /** Shows an open ad on [activity] for [screenId]; see [failShow]. */
    fun showAppOpenAd(activity: Activity, screenId: String, listener: AdShowListener2) = failShow(screenId, listener)

    /** Writes [message] to the SDK log under the open format's tag, prefixed with [name]. */
    fun log(name: String, message: () -> Any?) = JobUtils.log("IKOpenAdC") { "$name: ${message()}" }

    /** Same as [log], for show events. */
    fun logEvent(name: String, message: () -> Any?) = log(name, message)

    fun setLoadingFlag(loading: Boolean) = setLoading(loading)

    fun setShowing(newShowing: Boolean) = setAdShowing(newShowing)

    /** The open-ad config last read, without waiting for the cache. */
    fun getBaseDtoSync(): IKSdkOpenDto? = config

    /** Waits up to three one-second pauses for the open-ad config to be read from the cache. */
    suspend fun waitRetry() {
        repeat(3) {
            if ((config ?: initialize()) != null) return
            coroutineScope { RetryDelayCoroutine().invoke(this) }
        }
    }

    /** Loads [adapters] all at once (see loadFirstAdsCoroutine2); [listener] hears the outcome once. */
    suspend fun loadWithAdapters(adapters: List<IKAdapterDto>, listener: AdLoadListener) {
        setLoading(true)
        coroutineScope { loadFirstAdsCoroutine2(adapters, listener) }
    }

    /** After a show on [screen], loads the next open ad; [listener] hears how that load ends. */
    fun addListener(listener: AdLoadListener, screen: String) {
        log("addListener") { screen }
        loadCurrentAd(scope, listener)
    }

    /** A failed show's fallback: this build holds no custom open ad, so [listener] hears the failure. */
    fun showFailedAd(activity: Activity, error: IKAdError, listener: AdShowListener2?) {
        log("showFailedAd") { activity.localClassName }
        listener?.onAdShowFail(error)
    }

    private val admob = OpenAdAdapter { adMobLoader() }
    private val adManager = OpenAdAdapter { adManagerLoader() }

    /** The open loaders of each network as the first-ads load calls them. */
    fun admobAdapter(): OpenAdAdapter = admob
    fun adManagerAdapter(): OpenAdAdapter = adManager
    val ikAdapter: Lazy<OpenAdAdapter?> = lazy { OpenAdAdapter { ikLoader() } }
    val maxAdapter: Lazy<OpenAdAdapter?> = lazy { OpenAdAdapter { maxLoader() } }
}

/** One network's open-ad loader as the first-ads load calls it; with no loader the load fails at once. */
class OpenAdAdapter(private val loader: () -> AdLoader2?) {
    fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener) {
        val current = loader()
        if (current == null) listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        else current.loadAd(scope, adapterDto, listener)
    }
}
