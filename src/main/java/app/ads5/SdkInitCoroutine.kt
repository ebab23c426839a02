/*
 * Builds the ad SDK's object graph around one AdController, publishes it through AdHost, and then
 * awaits controller.initialize. It runs as a two-step state machine: stage 0 builds and wires
 * everything, and stage 1 resumes after initialize has suspended. Many components read fields that
 * were set on the controller a few lines earlier, so the order of assignments matters. After
 * initialize returns normally, it posts the success event, sets AdHost.state and launches the
 * reward flow on the main dispatcher without waiting for it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ads5

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import appstate.AppStateMonitor
import app.ads2.AdCallbackRouter
import collection.ComparatorHolder
import com.google.ik_sdk.tormera.g_2
import common.CacheStorage
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import net.ClientBuilder
import net.ContextInfo
import net.HttpClient
import netutil.TimeoutUtils

class SdkInitCoroutine(
    @JvmField val context: Context,
    @JvmField val config: AdRepository2,
    @JvmField val prefs: RewardStore,
    @JvmField val appContext: Context,
    @JvmField val apiKey: String,
    @JvmField val listener: g_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means waiting on controller.initialize. Resuming with any other
     * value throws.
     */
    @JvmField
    var stage: Int = 0

    /**
     * Keeps the network state monitor across suspension. Locals from stage 0 are lost, and the
     * resumed branch still needs the monitor for RewardFlowLambda.
     */
    @JvmField
    var scope: NetworkStateMonitor? = null

    /**
     * Copies the constructor arguments with the new completion and ignores value. Each run
     * therefore starts on a fresh instance at stage 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SdkInitCoroutine(
            context,
            config,
            prefs,
            appContext,
            apiKey,
            listener,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    /**
     * The scope cast only checks the argument's type. The fresh copy starts with a successful Unit
     * result, and the call returns either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SdkInitCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val contextInformation: NetworkStateMonitor?
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Restores the monitor that was saved before controller.initialize suspended.
            contextInformation = scope
            // A failure from initialize is rethrown here, so the success event, the state change
            // and the reward flow are all skipped.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Builds the SDK object graph, then starts the controller
            val appGlobals = AppGlobals.objectStore
            // Built from context, not appContext. The same monitor instance goes to the
            // controller, the HTTP interceptor and the reward flow.
            contextInformation = ContextInfo.networkStateMonitor(context)
            val logTag = AdHost.logger
            val logger = Logger2(
                CacheStorage.tagFor(AdController::class.java),
                5
            )
            val controller = AdController(contextInformation, config, logger)
            // Passed later to BreathMonitor.
            val sdkInitTimeMs = AppGlobals.sdkInitTimeMs
            val adCacheManager = ContextInfo.adCacheManager(appContext)
            val logger2 = Logger2(
                CacheStorage.tagFor(TaskDispatcher::class.java),
                5
            )
            // All four HTTP timeouts are 60 seconds. The read and write timeouts are stored
            // through TimeoutUtils.durationMillis rather than a builder call.
            val clientBuilder = ClientBuilder()
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            val unit = TimeUnit.SECONDS
            clientBuilder.readTimeoutMillis = TimeoutUtils.durationMillis(60L, unit)
            clientBuilder.writeTimeoutMillis = TimeoutUtils.durationMillis(60L, unit)
            clientBuilder.callTimeout(60L, unit)
            clientBuilder.interceptors.add(ConnectivityInterceptor(contextInformation))
            val httpClient = HttpClient(clientBuilder)
            // This dispatcher wraps the HTTP client and serves the trackers, the manifest fetcher,
            // the image saver and the analytics sender. It is a different object from the
            // six-argument TaskDispatcher later stored on the controller.
            val taskDispatcher = TaskDispatcher(contextInformation, logger2, httpClient)
            val failedObjectStore = ContextInfo.failedObjectStore(appContext)
            // A second failedObjectStore call. Its result reaches only a newly built router.
            val routerStore = ContextInfo.failedObjectStore(appContext)
            // The callback router is shared across initialisations
            val adCallbackRouter = AppGlobals.callbackRouter ?: AdCallbackRouter(routerStore)
            AppGlobals.callbackRouter = adCallbackRouter
            controller.callbackRouter = adCallbackRouter
            val fileStore = FileStore(
                appContext,
                Logger2(
                    CacheStorage.tagFor(FileStore::class.java),
                    5
                )
            )
            // Must be set before BitmapLoader and AssetSaver are built, because both read
            // controller.fileSystem.
            controller.fileSystem = fileStore
            val repository = controller.repository
            // Gets two loggers: one tagged with the file store's path at level 6, and the usual
            // class-tagged logger at level 5.
            controller.adStore = AdStore(
                failedObjectStore,
                Logger2(fileStore.path, 6),
                repository,
                Logger2(
                    CacheStorage.tagFor(AdStore::class.java),
                    5
                )
            )
            val bitmapLoader = BitmapLoader(
                controller.fileSystem,
                Logger2(
                    CacheStorage.tagFor(BitmapLoader::class.java),
                    5
                )
            )
            // Read back as imageCache for the cache cleaner.
            controller.imageCache = bitmapLoader
            controller.imageLoader = ResourceLoader(
                taskDispatcher,
                bitmapLoader,
                Logger2(
                    CacheStorage.tagFor(ResourceLoader::class.java),
                    5
                )
            )
            val assetSaver = AssetSaver(
                controller.fileSystem,
                Logger2(
                    CacheStorage.tagFor(AssetSaver::class.java),
                    5
                )
            )
            // Set before ImageSaver is built, which reads controller.cache.
            controller.cache = assetSaver
            val imageCache = controller.imageCache
            // Throws ClassCastException if the controller's repository is of another type. The
            // cast gives access to the asset store, reward, session store and sync settings.
            val repositoryImpl = repository as AdRepositoryImpl
            val adAssetStore = repositoryImpl.adAssetStore()
            val reward = repositoryImpl.reward
            // One cleaner instance is shared by the manifest manager and RewardSync.
            controller.adAssetCacheCleaner = AdAssetCacheCleaner(
                assetSaver,
                imageCache,
                adAssetStore,
                reward,
                Logger2(
                    CacheStorage.tagFor(AdAssetCacheCleaner::class.java),
                    5
                )
            )
            // Observes the process-wide lifecycle from ProcessLifecycleOwner and posts on the main
            // dispatcher. It is shared by BreathMonitor and AdCacheManager.
            val appStateMonitor = AppStateMonitor(
                Logger2(
                    CacheStorage.tagFor(AppStateMonitor::class.java),
                    5
                ),
                Dispatchers.Main,
                ProcessLifecycleOwner.get()
            )
            controller.appStateMonitor = appStateMonitor
            // Combines the init time, network state, app state and sync settings. The same
            // instance gates the manifest, session, async and network synchronizers.
            controller.breathMonitor = BreathMonitor(
                sdkInitTimeMs,
                controller.networkStateMonitor,
                appStateMonitor,
                repositoryImpl.syncSettings(),
                Logger2(
                    CacheStorage.tagFor(BreathMonitor::class.java),
                    5
                )
            )
            // Builds a fixed list of four trackers. Only KeyedAdTracker uses the API key and the
            // failed-object store. The other three share the cache manager from appContext, and
            // all four use the HTTP dispatcher on Dispatchers.IO.
            controller.adTrackers = ComparatorHolder.toList(
                arrayOf<AdTracker>(
                    KeyedAdTracker(
                        apiKey,
                        taskDispatcher,
                        controller.repository,
                        failedObjectStore,
                        Logger2(CacheStorage.tagFor(KeyedAdTracker::class.java), 5),
                        Dispatchers.IO
                    ),
                    CacheAdTracker(
                        adCacheManager,
                        taskDispatcher,
                        controller.repository,
                        Logger2(CacheStorage.tagFor(CacheAdTracker::class.java), 5),
                        Dispatchers.IO
                    ),
                    QueueAdTracker(
                        adCacheManager,
                        taskDispatcher,
                        controller.repository,
                        Logger2(CacheStorage.tagFor(QueueAdTracker::class.java), 5),
                        Dispatchers.IO
                    ),
                    StatusAdTracker(
                        adCacheManager,
                        taskDispatcher,
                        controller.repository,
                        Logger2(CacheStorage.tagFor(StatusAdTracker::class.java), 5),
                        Dispatchers.IO
                    )
                )
            )
            controller.logger.javaClass
            val adTrackers = controller.adTrackers
            val stateMonitor = controller.appStateMonitor
            // Reads the tracker list and the app state monitor stored just above, so it must come
            // after both assignments.
            val trackerCacheManager = AdCacheManager(
                adTrackers,
                stateMonitor,
                Logger2(CacheStorage.tagFor(AdCacheManager::class.java), 5)
            )
            val imageSaver = ImageSaver(
                taskDispatcher,
                controller.cache,
                Logger2(CacheStorage.tagFor(ImageSaver::class.java), 5)
            )
            // One updater is shared by the manifest manager and AsyncSynchronizer.
            val updateManager = AdUpdater(
                imageSaver,
                controller.imageLoader,
                Logger2(CacheStorage.tagFor(AdUpdater::class.java), 5),
                Dispatchers.IO
            )
            val manifestFetcher = ManifestFetcher(
                apiKey,
                repository,
                taskDispatcher,
                Logger2(CacheStorage.tagFor(ManifestFetcher::class.java), 5)
            )
            val configRepository = controller.repository
            // The synchronizer wraps AdManifestManager, which receives the fetcher, the
            // repository, the failed-object store, the cleaner, the tracker cache manager and the
            // updater.
            val manifestSynchronizer = ManifestSynchronizer(
                AdManifestManager(
                    appContext,
                    manifestFetcher,
                    configRepository,
                    failedObjectStore,
                    controller.adAssetCacheCleaner,
                    trackerCacheManager,
                    updateManager,
                    Logger2(CacheStorage.tagFor(AdManifestManager::class.java), 5),
                    Dispatchers.IO
                ),
                controller.breathMonitor,
                Logger2(CacheStorage.tagFor(ManifestSynchronizer::class.java), 5),
                Dispatchers.IO
            )
            controller.manifestSynchronizer = manifestSynchronizer
            val breathMonitor = controller.breathMonitor
            val trackers = controller.adTrackers
            val asyncSynchronizer = AsyncSynchronizer(
                breathMonitor,
                repositoryImpl.adAssetStore(),
                updateManager,
                Logger2(CacheStorage.tagFor(AsyncSynchronizer::class.java), 5),
                Dispatchers.IO
            )
            val sessionStore = repositoryImpl.sessionStore()
            val adEventTracker = AdEventTracker(
                trackers,
                Logger2(CacheStorage.tagFor(AdEventTracker::class.java), 5),
                Dispatchers.IO
            )
            // Groups the three data synchronizers in order: manifest, session upload, then async.
            controller.synchronizers = DataSynchronizerGroup(
                ComparatorHolder.toList(
                    arrayOf<DataSynchronizer>(
                        manifestSynchronizer,
                        SessionUploader(
                            breathMonitor,
                            sessionStore,
                            adEventTracker,
                            Logger2(CacheStorage.tagFor(SessionUploader::class.java), 5),
                            Dispatchers.IO
                        ),
                        asyncSynchronizer
                    )
                )
            )
            val rewardSync = RewardSync(
                controller.networkStateMonitor,
                repositoryImpl.reward,
                controller.adAssetCacheCleaner,
                trackerCacheManager,
                Logger2(CacheStorage.tagFor(RewardSync::class.java), 5),
                Dispatchers.IO
            )
            controller.rewardSync = rewardSync
            // Replaces the controller's dispatcher with one built from the reward sync, the
            // callback router, the image loader and the tracker cache manager. The HTTP dispatcher
            // built earlier is not stored here.
            controller.taskDispatcher = TaskDispatcher(
                controller.networkStateMonitor,
                rewardSync,
                controller.repository,
                adCallbackRouter,
                controller.imageLoader,
                trackerCacheManager
            )
            val syncBreathMonitor = controller.breathMonitor
            val syncSettings = repositoryImpl.syncSettings()
            val analyticsSender = AnalyticsSender(
                apiKey,
                taskDispatcher,
                controller.repository,
                failedObjectStore,
                Logger2(CacheStorage.tagFor(AnalyticsSender::class.java), 5),
                Dispatchers.IO
            )
            // Uses the shared breath monitor and sync settings to drive the analytics sender.
            controller.networkSyncController = NetworkSyncController(
                syncBreathMonitor,
                syncSettings,
                analyticsSender,
                Logger2(CacheStorage.tagFor(NetworkSyncController::class.java), 5),
                Dispatchers.IO
            )
            // Published before initialize runs, so AdHost.controller is set even if initialize
            // later fails.
            AdHost.controller = controller
            // The monitor and the stage must be saved before the call. If initialize suspends, the
            // resume enters the stage 1 branch with the monitor restored.
            scope = contextInformation
            stage = 1
            // Passes this coroutine as the continuation. A suspended result is returned at once,
            // and a direct result falls through to the success steps below.
            if (controller.initialize(this) === suspended) {
                return suspended
            }
        }
        AdHost.logger.javaClass
        // Reached only after initialize has completed without an exception.
        CacheStorage.postEvent(prefs, InitializationEvents.initializeSuccessEvent, null, 0, 6)
        AdHost.state = 4
        // Launched in a new main-thread scope that is not a child of this coroutine. This
        // coroutine returns Unit without waiting, and a failure in the reward flow does not reach
        // it.
        CoroutineScope(Dispatchers.Main).launch(
            block = RewardFlowLambda(listener, contextInformation, null, 0)
        )
        return Unit
    }
}
