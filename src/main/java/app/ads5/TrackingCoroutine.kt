/*
 * Packs thirteen-plus suspend jobs into one suspend lambda object: the constructor stores a kind
 * code, a receiver and an argument, and invokeSuspend casts both untyped values to whatever the
 * chosen branch expects before calling into it. Three branches build a tracker URL from device ids
 * and a click id, fire it, and then log the event; the others persist lists, emit state, flip
 * Compose flags after delays, or forward network changes.
 */
package app.ads5

import android.app.Activity
import android.os.Build
import app.animation.ContentHolder
import collections.MapUtils
import com.google.ik_sdk.ads.TormeraRewardListener
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.json.JSONObject
import storage.CacheStorage
import util.ComparatorHolder

/** Runs one of several suspend tasks, picked by [kind], on [receiver] with [argument]. */
class TrackingCoroutine(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Reorders arguments and delegates to the primary constructor, so both forms produce identical
     * instances.
     */
    constructor(receiver: Any?, argument: Any?, kind: Int) : this(kind, receiver, argument)
    constructor(receiver: Any?, argument: Any?, completion: Any?, kind: Int) : this(kind, receiver, argument)
    /**
     * The coroutine scope goes unused and the value from invokeSuspend is dropped, so the resource
     * result of kind 0 reaches only direct callers of invokeSuspend.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { invokeSuspend() }
    /**
     * Any kind outside 0 to 12, negatives included, falls to asyncSynchronizeQueue; a receiver or
     * argument of the wrong type for the kind throws ClassCastException inside the branch.
     */
    suspend fun invokeSuspend(): Any? = when (kind) {
        0 -> resolveResource()
        1 -> trackAdjust()
        2 -> trackAppsFlyer()
        3 -> trackObjectSync()
        4 -> claimRewardFromActivity()
        5 -> hideAfterDelay()
        6 -> saveAdsList()
        7 -> resetAfterDelay()
        8 -> synchronizeNetwork()
        9 -> emitStateDelayed()
        10 -> sendRewardToCommunication()
        11 -> saveEventsBatch()
        12 -> synchronizeController()
        else -> asyncSynchronizeQueue()
    }

    private suspend fun resolveResource(): Any {
        val c = receiver as AdResolver
        val service = argument as String
        return c.config.loadResource(service)
    }

    private suspend fun trackAdjust() {
        val c = receiver as AdjustReferrerTracker
        val event = argument as AdvertisingEvent
        val prefs = c.localStore
        val gaid = prefs.advertisingId.id()
        val androidId = prefs.androidId.id()
        // A null payload becomes "{}", which lacks the key, so getString throws and the click id
        // is ""; malformed JSON ends the same way.
        val clickId = try {
            JSONObject(event.payload ?: "{}").getString("event_object_id")
        } catch (e: Exception) { "" }
        // Keys are literal brace tokens handed with the tracker template to
        // CacheStorage.formatUrl.
        val params = MapUtils.toMap<String, String>("{gaid}" to gaid, "{click_id}" to clickId, "{android_id}" to androidId)
        val adjUrl = CacheStorage.formatUrl(c, event.tracker, params)
        try {
            c.mapper.fetchString(AdLoader2(adjUrl).createRequest())
            // Reached only if fetchString returned without throwing, so a failed request logs no
            // analytics key.
            c.repository.getAnalytics().track(ComparatorHolder.toKey(event.id))
        } catch (e: Exception) {
            // A failed request is dropped silently.
        }
    }

    /**
     * Same flow as kind 1, plus device model and OS release tokens; ids come from config and the
     * request goes through client.
     */
    private suspend fun trackAppsFlyer() {
        val c = receiver as AppsFlyerTracker
        val event = argument as AdvertisingEvent
        val store = c.config
        val gaid = store.advertisingId.id()
        val androidId = store.androidId.id()
        val clickId = try {
            JSONObject(event.payload ?: "{}").getString("event_object_id")
        } catch (e: Exception) { "" }
        val params = MapUtils.toMap<String, String>(
            "{device_model}" to Build.MODEL,
            "{os_version}" to Build.VERSION.RELEASE.toString(),
            "{gaid}" to gaid,
            "{click_id}" to clickId,
            "{android_id}" to androidId,
        )
        val urlString = CacheStorage.formatUrl(c, event.tracker, params)
        try {
            c.client.fetchString(AdLoader2(urlString).createRequest())
            c.repository.getAnalytics().track(ComparatorHolder.toKey(event.id))
        } catch (e: Exception) {
            // A failed request is dropped silently.
        }
    }

    /**
     * Same five tokens as kind 2, but ids come from client and the request goes through store.
     */
    private suspend fun trackObjectSync() {
        val c = receiver as ObjectSyncHandler
        val event = argument as AdvertisingEvent
        val store = c.client
        val gaid = store.advertisingId.id()
        val androidId = store.androidId.id()
        val clickId = try {
            JSONObject(event.payload ?: "{}").getString("event_object_id")
        } catch (e: Exception) { "" }
        val params = MapUtils.toMap<String, String>(
            "{device_model}" to Build.MODEL,
            "{os_version}" to Build.VERSION.RELEASE.toString(),
            "{gaid}" to gaid,
            "{click_id}" to clickId,
            "{android_id}" to androidId,
        )
        val urlString = CacheStorage.formatUrl(c, event.tracker, params)
        try {
            c.store.fetchString(AdLoader2(urlString).createRequest())
            c.repository.getAnalytics().track(ComparatorHolder.toKey(event.id))
        } catch (e: Exception) {
            // A failed request is dropped silently.
        }
    }

    private suspend fun claimRewardFromActivity() {
        val activity = receiver as Activity
        val listener = argument as TormeraRewardListener
        // Throws IllegalStateException when no AdsConfig instance is set, before any reward call.
        val holder = checkNotNull(AdsConfig.instance)
        val initCallback = ResetCounterLambda
        val host = holder.controller.target as ClaimRewardController
        host.claimReward(activity, listener, initCallback)
    }

    private suspend fun hideAfterDelay() {
        val holder = receiver as ContentHolder
        // The hidden state gets 250 ms to take effect before the callback runs.
        holder.visible.value = false
        delay(250)
        (argument as () -> Unit).invoke()
    }

    private suspend fun saveAdsList() {
        val c = receiver as AdRepository
        c.database.saveAds(argument as List<BannerConfig>)
    }

    private suspend fun resetAfterDelay() {
        // After 1.5 seconds both flags drop to false, argument first, then receiver.
        delay(1500)
        (argument as MutableState<Boolean>).value = false
        (receiver as MutableState<Boolean>).value = false
    }

    private suspend fun synchronizeNetwork() {
        NetworkStateHandler.handle(receiver as NetworkStateHandler, argument as NetworkType)
    }

    private suspend fun emitStateDelayed() {
        val vm = receiver as ClaimRewardViewModel
        val state = argument as ClaimRewardEvent
        // Postpones emission of the event by 300 ms.
        delay(300)
        vm.events.emit(state)
    }

    private suspend fun sendRewardToCommunication() {
        val vm = receiver as ClaimRewardViewModel
        vm.communication.rewardsManager.sendReward(argument as Reward)
    }

    private suspend fun saveEventsBatch() {
        val c = receiver as AnalyticsEventTracker
        // Spreads the list into the vararg insert; an empty list makes a call with no rows.
        c.database.insertAll(*(argument as List<app.events.StorableAnalyticEvent>).toTypedArray())
    }

    /**
     * Unlike kind 8, a null network type is accepted here and passed on.
     */
    private suspend fun synchronizeController() {
        (receiver as NetworkSyncController).synchronize(argument as NetworkType?)
    }

    private suspend fun asyncSynchronizeQueue() {
        (receiver as AsyncSynchronizer).asyncSynchronize(argument as NetworkType?)
    }
}
