/*
 * Hosts a fullscreen ad. On creation it reads the show request from the launching intent and
 * stores it in a view model. It then picks a rewarded or interstitial presenter by ad type, starts
 * an optional timeout, tracks network state and renders Compose content. On destruction it decides
 * which close or error analytics to send, tells the presenter how the show ended and drops the
 * request from the shared cache. The view model holds all per-show state, so onDestroy depends on
 * onCreate having filled communication and behaviour; a missing communication marks the show as
 * force-closed by the system.
 */
package io.tormera.sdk.open.ads

import app.ads5.isConnected
import android.app.Activity
import androidx.activity.addCallback
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelLazy

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

import com.moloco.sdk.internal.publisher.t_2

import io.tormera.sdk.ShowError

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import logging.Logger2

import storage.CacheStorage

import app.ads5.DebouncedTask
import app.ads5.BaseAdPresenter
import app.ads5.ShowEvents
import app.ads5.RewardedShowController
import app.ads5.AdActivityCommunication
import app.ads5.AnalyticEventMeta
import app.ads5.ShowErrorType
import app.ads5.AdPlaybackViewModel
import app.ads5.InterstitialShowController
import app.ads5.AdTrackingHub
import app.ads5.FlagSetCoroutine
import app.ads5.CacheRegistry
import app.ads5.OrientationLockActivity
import app.ads5.AnalyticsEventTracker
import app.ads5.ShowableAd
import app.ads5.FullscreenController
import app.ads5.CallbackDispatcherLambda
import app.ads5.BehaviourContext
import app.ads5.register
import app.ads5.currentStatus
import ads.ErrorReportTask

import app.ads.ui.AdActivityLambda

import common.ContextInfo

import app.callbacks.DispatchLambda2

import app.weldania.LiveDataObserver

class AdActivity public constructor() : OrientationLockActivity() {
  /**
   * The view model comes from this activity's store with the default factory, so its per-show
   * state survives configuration changes.
   */
  internal val viewModel: AdPlaybackViewModel by ViewModelLazy(AdPlaybackViewModel::class,
      { viewModelStore }, { defaultViewModelProviderFactory })

  private val lifecycleHandler: FullscreenController = FullscreenController()

  /**
   * Receives focus values from onWindowFocusChanged. With no replay or buffer, a value emitted
   * while nothing collects is dropped, and an emit waits until existing collectors take it.
   */
  internal val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()

  private val logger: Logger2 = Logger2(CacheStorage.tagFor(AdActivity::class.java), 5)

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The observer is attached before the intent is read, so a FORCE_CLOSED_BY_SYSTEM error set in
    // the catch below still reaches it.
    viewModel.eventFlow.observe(this, LiveDataObserver(this, 1))
    val communication: AdActivityCommunication
    try {
      communication = ContextInfo.readCommunication(getIntent())
    } catch (error: IllegalStateException) {
      viewModel.eventFlow.value = ShowError(ShowErrorType.FORCE_CLOSED_BY_SYSTEM)
      return
    }
    val playbackViewModel: AdPlaybackViewModel = viewModel
    playbackViewModel.communication = communication
    val ad: ShowableAd = communication.ad
    playbackViewModel.adPlayer = ad.player
    playbackViewModel.adId = ad.objectId
    // The ad counts as closable when config() or its closable value is null.
    playbackViewModel.closable = communication.configProvider.config()?.closable() ?: true
    val contextCommunication: AdActivityCommunication = playbackViewModel.communication
        ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
    val behaviourContext: BehaviourContext = BehaviourContext(contextCommunication.appSheetManager,
        contextCommunication.listener, contextCommunication.networkMonitor, contextCommunication.rewardsManager,
        contextCommunication.configProvider, contextCommunication.ad, Dispatchers.IO)
    // The ad type decides which show behaviour drives the playback
    val ordinal: Int = behaviourContext.ad.type.ordinal
    val behaviour: BaseAdPresenter
    // Ordinal 0 selects the rewarded controller and ordinal 1 the interstitial one. Any other ad
    // type throws, so a new type constant needs its own branch here.
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw NoWhenBranchMatchedException()
      }
      behaviour = InterstitialShowController(behaviourContext,
          app.logging.Logger2(CacheStorage.tagFor(InterstitialShowController::class.java), 5))
    } else {
      behaviour = RewardedShowController(behaviourContext,
          app.logging.Logger2(CacheStorage.tagFor(RewardedShowController::class.java), 5))
    }
    playbackViewModel.behaviour = behaviour
    if (behaviour.hasTimeout()) {
      val timeoutBehaviour: BaseAdPresenter = playbackViewModel.behaviour
          ?: throw UninitializedPropertyAccessException("lateinit property behaviour has not been initialized")
      // The presenter reports its timeout in seconds, so for example 5 becomes a 5000 ms delay for
      // the debounced task that runs FlagSetCoroutine on the view model.
      val timeoutMillis: Long = timeoutBehaviour.timeoutSeconds() * 1000L
      playbackViewModel.timeoutTask = DebouncedTask(timeoutMillis, FlagSetCoroutine(0, playbackViewModel))
    }
    val sessionCommunication: AdActivityCommunication = playbackViewModel.communication
        ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
    // The registration token is kept on the view model. The current connectivity is applied right
    // after registering, so the initial state does not wait for a network change.
    playbackViewModel.networkToken = sessionCommunication.networkMonitor.register(
        CallbackDispatcherLambda(playbackViewModel, 3))
    val stateCommunication: AdActivityCommunication = playbackViewModel.communication
        ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
    playbackViewModel.updateState(stateCommunication.networkMonitor.currentStatus().isConnected)
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    lifecycleHandler.enableFullscreen(this)
    // An enabled back callback tied to this activity's lifecycle takes over back presses, so they
    // go to AdActivityLambda instead of finishing the activity by default.
    onBackPressedDispatcher.addCallback(this, onBackPressed = AdActivityLambda(this, 0))
    setContent(content = t_2.o0(-985538209, DispatchLambda2(this, 18), true) as @Composable () -> Unit)
  }

  public override fun onDestroy() {
    super.onDestroy()
    val playbackViewModel: AdPlaybackViewModel = viewModel
    // error starts as the last value the view model recorded and may be replaced below as the
    // close is classified.
    var error: ShowError? = playbackViewModel.eventFlow.value
    // A null communication means onCreate returned early, so the close is treated as a system
    // force-close whatever value was recorded.
    if (playbackViewModel.communication == null) {
      error = ShowError(ShowErrorType.FORCE_CLOSED_BY_SYSTEM)
    }
    if (error?.type == ShowErrorType.FORCE_CLOSED_BY_SYSTEM) {
      // Without a communication the close is reported through the application-wide tracker
      val getEventTracker: AnalyticsEventTracker =
          (ContextInfo.appComponent(getApplicationContext()) as AdTrackingHub).analytics
      // Reporting runs in a new IO scope that is not tied to this activity, so it can complete
      // after the activity is gone.
      CoroutineScope(Dispatchers.IO).launch(block = ErrorReportTask(getEventTracker, error!!, null, 9))
    } else {
      val showRequest: AdActivityCommunication = playbackViewModel.communication
          ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
      val getEventTracker: AnalyticsEventTracker = (showRequest.repository as AdTrackingHub).analytics
      // A recorded error is tracked as its own event, then replaced with ERROR_WHILE_SHOWING,
      // which is the value handed to onClose.
      if (error != null) {
        val errorEvent: AnalyticEventMeta = ContextInfo.errorEvent(error)
        val errorRequest: AdActivityCommunication = playbackViewModel.communication
            ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
        getEventTracker.trackEvent(errorEvent, errorRequest.ad, null)
        error = ShowError(ShowErrorType.ERROR_WHILE_SHOWING)
      }
      // Only a show that neither finished nor failed counts as an early close. allowForcedClose
      // defaults to true when config() or its value is null.
      if (!playbackViewModel.adPlayer.finished && error == null) {
        val showRequest2: AdActivityCommunication = playbackViewModel.communication
            ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
        val allowForcedClose: Boolean = showRequest2.configProvider.config()?.allowForcedClose() ?: true
        // An allowed forced close is logged as a plain FORCE_CLOSED_BY_APPLICATION event and
        // leaves error null. Otherwise error is set, so the presenter learns the close was an
        // error.
        if (allowForcedClose) {
          val closedEvent: AnalyticEventMeta =
              ShowEvents.formatter.format(ShowErrorType.FORCE_CLOSED_BY_APPLICATION.displayName)
          val showRequest3: AdActivityCommunication = playbackViewModel.communication
              ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
          getEventTracker.trackEvent(closedEvent, showRequest3.ad, null)
        } else {
          error = ShowError(ShowErrorType.FORCE_CLOSED_BY_APPLICATION)
          val closedEvent: AnalyticEventMeta = ContextInfo.errorTypeEvent(error.type)
          val showRequest3: AdActivityCommunication = playbackViewModel.communication
              ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
          getEventTracker.trackEvent(closedEvent, showRequest3.ad, null)
        }
      }
      val behaviour: BaseAdPresenter = playbackViewModel.behaviour
          ?: throw UninitializedPropertyAccessException("lateinit property behaviour has not been initialized")
      // The presenter receives null for a completed or allowed close, and a ShowError in every
      // other case.
      behaviour.onClose(error)
      val communication: AdActivityCommunication = playbackViewModel.communication
          ?: throw UninitializedPropertyAccessException("lateinit property communication has not been initialized")
      // The cached request entry is removed by its id, and only on this path; the system
      // force-close path leaves the cache untouched.
      CacheRegistry.cache.remove(communication.id)
    }
  }

  public override fun onResume() {
    super.onResume()
    // Walk the context chain until the hosting activity is found
    var context: Context = this
    var window: Window? = null
    // The loop stops at the first Activity found. A context that is neither an Activity nor a
    // ContextWrapper leaves window null, and the bars are not touched.
    while (true) {
      if (context is Activity) {
        window = (context as Activity).getWindow()
        break
      } else if (context is ContextWrapper) {
        context = (context as ContextWrapper).getBaseContext()
      } else {
        break
      }
    }
    if (window != null) {
      val windowInsetsControllerCompat: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window,
          window.getDecorView())
      windowInsetsControllerCompat.hide(7)
      // Hidden bars reappear briefly when the user swipes from a screen edge, then hide again.
      windowInsetsControllerCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
  }

  public override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Each focus change starts its own coroutine on a fresh Main scope, so these emits are not
    // cancelled when the activity is destroyed.
    CoroutineScope(Dispatchers.Main).launch {
        eventFlow.emit(hasFocus)
    }
  }
}
