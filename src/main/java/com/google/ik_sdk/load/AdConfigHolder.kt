package com.google.ik_sdk.load

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.google.ik_sdk.admob.InterstitialShowAction
import com.google.ik_sdk.admob.NetworkProvider
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener2
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.NoNetworkFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The interstitial format's controller: the stored interstitial config, its network loaders,
 * whether an interstitial is on screen, and the load and show entry points, under the names the
 * splash, first-ads and show code call them. AdMob loads the interstitials; the other loaders are null.
 */
object AdConfigHolder : NoNetworkFormat() {
    private val adMobInter = NetworkProvider()
    override val adMobAd: AdLoader2 get() = adMobInter

    @get:JvmName("instance")
    val instance: AdConfigHolder get() = this
    fun getInstance(): AdConfigHolder = this

    /** The interstitial config last read from the SDK's cache. */
    @Volatile var config: IKSdkInterDto? = null

    /** Reads the interstitial config from the SDK's cache (null while the cache can't be opened). */
    suspend fun loadConfig(): IKSdkInterDto? =
        AdConfigRepository.getInstance()?.getInter()?.also { config = it }

    override suspend fun loadAdapterConfig(): Any? = (config ?: loadConfig())?.adapters

    /** True when the stored config has an enabled adapter. */
    fun isEnabled(): Boolean = config?.adapters.orEmpty().any { it.enable }
    val enabled: Boolean get() = isEnabled()

    fun markLoading(loading: Boolean) = setLoading(loading)

    fun log(tag: String, message: () -> Any?) = AdLogger.log(tag, message)
    fun startLoad(tag: String, message: () -> Any?) = log(tag, message)

    /** True when one of the loaders holds an interstitial; [force] doesn't change the answer. */
    suspend fun load(force: Boolean): Boolean = hasAnyLoadedAd(force)

    /**
     * Starts a load with the config's adapters ([loadCurrentAd]); [listener] hears the result.
     * Returns whether a load started: false without a config that has adapters.
     */
    suspend fun loadAd(listener: AdLoadListener): Boolean? {
        val adapters = (loadAdapterConfig() as? List<*>).orEmpty()
        if (adapters.isEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return false
        }
        loadCurrentAd(scope, listener)
        return true
    }

    /**
     * Shows an interstitial on [activity] for [screen], loading one first when none is held
     * ([InterstitialShowAction]); a failed load reaches [listener] as the show failure. While it is
     * on screen the format counts as showing ([forceShow] and [showObj] don't change it).
     */
    fun show(activity: Activity, screen: String, forceShow: Boolean, showObj: Boolean, listener: AdShowListener2) =
        showAd(scope, object : AdLoadListener {
            override fun onAdLoaded() {
                scope.launch(Dispatchers.Main) {
                    InterstitialShowAction(adMobInter, object : AdEventTracker() {
                        override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
                            setAdShowing(true)
                            listener.onAdShowed(0)
                        }

                        override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
                            setAdShowing(false)
                            listener.onAdDismiss()
                        }

                        override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
                            listener.onAdShowFail(error)
                    }, screen, screen, activity).show()
                }
            }

            override fun onAdLoadFail(error: IKAdError) = listener.onAdShowFail(error)
        })
}
