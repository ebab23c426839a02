/*
 * Runs one ad show and the sync pass for the SDK. `showAd` picks an ad, records the impression
 * with the event tracker and analytics, tells the callback, then builds a reward coordinator and
 * an `AdActivityCommunication`. It stores that object in `CacheRegistry.cache` under a fresh id
 * and starts `AdActivity` with that id and the host window's cutout mode as extras. `getRewards`
 * splits the synced rewards into claimed and unclaimed ids, and `synchronize` runs the manifest
 * sync behind a shared busy flag before flushing rewards and signalling completion.
 */
package app.ads5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.Window
import config.ConfigProvider
import io.tormera.sdk.TormeraRewards
import io.tormera.sdk.ShowError
import io.tormera.sdk.open.ads.AdActivity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import lifecycle.AppStateMonitor
import logging.Logger2
import util.ContextInfo
import storage.CacheStorage

class AdShowManager (
    internal val networkMonitor: NetworkStateMonitor,
    private val repository: AdController,
    private val logger: Logger2
) {
    /**
     * These collaborators are set after construction; reading one before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var adPicker: AdPicker
    lateinit var adRegistry: BitmapLoader
    lateinit var imageLoader: ResourceLoader
    lateinit var sessionStore: AssetSaver
    lateinit var adQueue: RewardCacheCleaner
    lateinit var appStateMonitor: AppStateMonitor
    internal lateinit var breathMonitor: BreathMonitor
    lateinit var configProvider: ConfigProvider
    lateinit var synchronizer: DataSynchronizerGroup
    internal lateinit var manifestSynchronizer: ManifestSynchronizer

    lateinit var controller: TaskDispatcher
    lateinit var rewardsManager: RewardSync
    lateinit var analyticsSynchronizer: NetworkSyncController
    lateinit var assetStore: FileStore


    var rewardList : List<Reward>? = null
    fun getRewards(): TormeraRewards {
        // Both id lists are built from this one copy, so each reward lands in exactly one of them.
        val all = rewardsManager.rewards.toList()
        val claimed = all.filter { it.claimed }.map { it.id }
        val notClaimed: List<String> = all.filter { !it.claimed }.map { it.id }
        return TormeraRewards(claimedRewardsIds = claimed, ownedRewardIds = notClaimed)
    }

    suspend fun showAd(activity: Activity, adTypeInt: AdType2, showRewardCallback: ShowCallback) {
        // With no ad available the show fails here, before any tracking or callback.
        val adHolder = adPicker.pick()
            ?: throw ShowError(ShowErrorType.NO_AD_AVAILABLE)
        val sessionId = UUID.randomUUID().toString()
        // Throws if the picked holder has no event, still before the impression is recorded.
        val eventId = adHolder.event!!
        val adT = ShowableAd(adTypeInt, sessionId, adHolder.ad,eventId)
        // The cast throws if `repository` is any other `AdController` implementation.
        val controllerImpl = repository as AdControllerImpl
        controllerImpl.eventTracker().track(TrackingEvent3.IMPRESSION, adT, null)
        controllerImpl.analytics().track(ShowEvents.impressionEvent, adT, null)
        // The impression is tracked, reported and passed to the callback before the activity
        // starts, so these have happened even if a later step throws.
        showRewardCallback.onShowImpression(adT.objectId)
        val rewardCoordinator = ClaimRewardCoordinator(
            app.logging.Logger2(CacheStorage.cache(ClaimRewardCoordinator::class.java), 5),
            repository,
            controller.queue as TaskQueue,
            adT,
            Dispatchers.Main
        )
        val comm = AdActivityCommunication(
            adT,
            showRewardCallback,
            repository,
            rewardCoordinator,
            this.networkMonitor,
            this.configProvider,
            rewardsManager,
            imageLoader,
            UUID.randomUUID().toString()
        )
        // The id sent in the intent extra is the key this communication is stored under, so it
        // must be registered before the activity starts.
        val commId = comm.id
        // Only one communication may be registered per id
        if (CacheRegistry.cache.containsKey(commId)) {
            throw IllegalStateException("Ad already showing")
        }
        CacheRegistry.cache[commId] = comm

        val intent = Intent(activity, AdActivity::class.java)
        // On SDK levels below R this stays null and the intent carries a null extra.
        var cutoutMode: Int? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Unwrap the context until the hosting activity's window is found
            var context: Context = activity
            var window: Window? = null
            // Stops at the first `Activity` and takes its window, or stops at a context that is
            // not a `ContextWrapper`, leaving `window` null.
            while (true) {
                if (context is Activity) {
                    window = context.window
                    break
                }
                if (context !is ContextWrapper) break
                context = context.baseContext
            }
            // Null if no window was found or it has no attributes.
            cutoutMode = window?.attributes?.layoutInDisplayCutoutMode
        }
        intent.putExtra("pAOKCM", cutoutMode)
        ContextInfo.prepareIntent(activity, intent)
        intent.putExtra("AD_ACTIVITY_ID_INTENT_KEY", commId)
        activity.startActivity(intent)
        return
    }


    suspend fun synchronize() {
        try {
            val sync = manifestSynchronizer
            // `getAndSet(true)` lets only the caller that saw false start a fetch; the flag is
            // cleared only when the fetcher calls the lambda, and a busy flag skips the fetch but
            // still flushes rewards.
            if (!sync.busy.getAndSet(true)) {
                sync.networkFetcher.synchronize { sync.busy.set(false) }
            }
            rewardsManager.flushRewards()
            this.analyticsSynchronizer.onDone()
            this.synchronizer.onDone()
        } catch (e: Exception) {
            // On failure only the analytics synchronizer is told it is done before the exception
            // is rethrown; `synchronizer.onDone` is not called.
            this.analyticsSynchronizer.onDone()
            throw e;
        }
    }

}
