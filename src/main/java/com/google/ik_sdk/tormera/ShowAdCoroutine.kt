/*
 * Starts showing an interstitial for the adapter. It marks the adapter busy, counts the show
 * attempt and reports it, and then picks an outcome from the state derived from AdsConfig. States
 * 0 to 2 become a ShowError, which goes to one shared error effect. State 3 sets
 * AdsConfig.logLevel to 2 and launches the fetch-and-show coroutine on the main dispatcher, with
 * that same effect as its exception handler.
 */
package com.google.ik_sdk.tormera

import android.app.Activity
import android.content.SharedPreferences
import com.google.ik_sdk.listener.AdEventTracker
import app.ui.EffectLambda
import app.animation.Hashing
import io.tormera.sdk.ShowError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maputil.MapUtils
import app.ads5.AdType2
import app.ads5.AdTrackingHub
import app.ads5.AdsConfig
import app.ads5.AnalyticEventMeta
import app.ads5.AppGlobals
import app.ads5.CoroutineErrorHandler
import app.ads5.FetchBatchCoroutine
import app.ads5.ShowErrorType
import app.ads5.ShowEvents
import app.ads5.StorageKey
import app.ads5.Tag
import app.ads5.TaggedHolder
import app.ads5.UsageStat
import sdkentry.ContextInfo
import storage.CacheStorage

internal class ShowAdCoroutine(
    private val adapter: TormeRaAdapter,
    private val activity: Activity,
    private val listener: AdEventTracker,
    private val placement: String
) {

    fun run() {
        adapter.setBusy(true)
        val logger = AdsConfig.logger
        val callback = ShowCallback(adapter, listener, placement)
        val adType = AdType2.INTERSTITIAL
        val appContext = activity.applicationContext
        val tag: Tag = AppGlobals.adRepository
        val tracker = (ContextInfo.component(appContext) as AdTrackingHub).host
        val holder = tag as TaggedHolder
        val storageKey = StorageKey.USAGE_STAT_STORAGE_KEY
        // When no stat is stored, counting starts from UsageStat(0), so the first attempt recorded
        // is 1. A stored count of 4 becomes 5 and is sent as the string "5" under the key count.
        val usageStat = (holder.peek(storageKey) as UsageStat?) ?: UsageStat(0)
        usageStat.setShowInterstitialAttempt(usageStat.getShowInterstitialAttempt() + 1)
        val showAttempt = usageStat.getShowInterstitialAttempt()
        val formatter = ShowEvents.formatter
        val s = showAttempt.toString()
        val pairs = arrayOf(Pair("count", s))
        val map = MapUtils.hashMapOf(pairs)
        // Reports the incremented attempt number as a show_attempt event for the interstitial ad
        // type.
        CacheStorage.send(
            tracker,
            AnalyticEventMeta("show_attempt", map),
            adType,
            0,
            4
        )
        // Saves the incremented stat under the same key, so later calls keep counting from it.
        // This call is outside the try, so if holder.value is not SharedPreferences the cast
        // throws to the caller.
        storage.PreferenceWriter.write(holder.value as SharedPreferences, storageKey, usageStat)
        // One effect serves two paths: it receives the exceptions thrown synchronously in the try
        // below and, through the handler, any that escape the launched coroutine.
        val effect = EffectLambda(adType, 14, tracker, callback)
        val key = CoroutineExceptionHandler.Key
        val errorHandler = CoroutineErrorHandler(key, effect, 2)
        try {
            val config = AdsConfig.instance
            // Not initialized is treated like state 0
            val state = if (config == null) {
                0
            } else {
                Hashing.ordinal(AdsConfig.logLevel)
            }
            // The when has no else branch, so any state other than 0 to 3 neither throws nor
            // launches anything.
            when (state) {
                0 -> throw ShowError(ShowErrorType.NOT_INITIALIZED)
                1 -> throw ShowError(ShowErrorType.ALREADY_SHOWING)
                2 -> throw ShowError(ShowErrorType.CLAIM_REWARDS_SCREEN_SHOWING)
                3 -> {
                    // This is updated before the coroutine is launched, so any call made while the
                    // fetch runs reads the new value.
                    AdsConfig.logLevel = 2
                    CoroutineScope(Dispatchers.Main.plus(errorHandler)).launch {
                        FetchBatchCoroutine(activity, adType, callback).run()
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception from the block above, including the ShowErrors thrown for states 0
            // to 2, goes to the effect and does not reach the caller.
            effect.invoke(e)
        }
        // Logged on every call, whether the show was launched or ended in an error.
        adapter.logMessage("showAd start show")
    }

}
