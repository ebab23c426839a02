/*
 * Runs a full-screen reward-claim screen whose state lives in ClaimRewardViewModel, which is
 * scoped to this activity's ViewModelStore and so survives configuration changes. onCreate reads a
 * ContextInfo from the launching intent, copies config values and rewards into the view model,
 * registers a network callback, sets the content and may start a delayed task. An intent that
 * cannot be read posts FORCE_CLOSED_BY_SYSTEM, and the error observer then finishes the activity.
 * onDestroy chooses among a configuration-change path and three reporting paths, based on whether
 * a communication exists and which error is stored. Window focus changes are forwarded to
 * eventFlow, and system bars are hidden again on every resume.
 */
package io.tormera.sdk.open.claimReward

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelLazy
import androidx.activity.addCallback
import com.moloco.sdk.internal.publisher.t_2
import common.ContextInfo
import content.ContentSetter
import app.ads5.AdsMarker
import app.ads5.AppSelectedState
import app.ads5.CallbackLambda
import app.ads5.ClaimRewardViewModel
import app.ads5.CreativeEvents
import app.ads5.DebouncedTask
import app.ads5.FullscreenController
import app.ads5.RewardClaimError
import app.ads5.AdTrackingHub as RewardRepository
import app.ads5.getHost
import app.ads5.trackFailedEvent
import app.ads5.register
import app.ads5.SessionRegistry
import io.tormera.sdk.ClaimRewardError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger2
import app.callbacks.DispatchLambda2 as ScreenLambdas
import storage.CacheStorage
import util.ListUtils

/**
 * Implements OnWindowFocusChangeListener itself so setWindowFocusListening can add and remove this
 * same instance on the root view's observer.
 */
class ClaimRewardActivity : ComponentActivity(), AdsMarker, ViewTreeObserver.OnWindowFocusChangeListener {

    val logger: Logger2 = Logger2(CacheStorage.createLogger(ClaimRewardActivity::class.java), 5)
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted with no collector is dropped.
     */
    val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val commandFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val backPressHandler: FullscreenController = FullscreenController()

    val viewModel: ClaimRewardViewModel by ViewModelLazy(
        ClaimRewardViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Does nothing when the content FrameLayout is not found. onDestroy calls it with false to
     * remove the listener that onCreate added.
     */
    fun setWindowFocusListening(enable: Boolean) {
        findViewById<FrameLayout>(android.R.id.content)?.let { view ->
            val observer = view.rootView.viewTreeObserver
            if (enable) {
                observer.addOnWindowFocusChangeListener(this)
            } else {
                observer.removeOnWindowFocusChangeListener(this)
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered before the intent is parsed, so the error posted in the catch
        // below reaches it. Other error types are left for onDestroy.
        viewModel.errorLiveData.observe(this) {
            when (it?.type) {
                RewardClaimError.FORCE_CLOSED_BY_SYSTEM -> finish()
                else -> Unit
            }
        }

        // The early return leaves viewModel.communication null, and onDestroy treats that as
        // FORCE_CLOSED_BY_SYSTEM.
        val communication = try {
            ContextInfo.createInstance(intent)
        } catch (e: IllegalStateException) {
            viewModel.errorLiveData.postValue(
                ClaimRewardError(RewardClaimError.FORCE_CLOSED_BY_SYSTEM)
            )
            return
        }

        viewModel.communication = communication
        // Without a config these fall back to true, 5 * 1_000 = 5000 and true. A timeout of 8
        // seconds, for example, gives 8000.
        viewModel.hasError = communication.configProvider.findConfig()?.claimRewardCloseEnabled ?: true
        viewModel.retryCount = (communication.configProvider.findConfig()?.claimRewardCloseTimeoutSeconds ?: 5) * 1_000
        viewModel.isLoading = communication.configProvider.findConfig()?.isFullscreenCTAEnabled ?: true

        val rewardList = communication.rewards
        val imageLoader = communication.imageLoader
        val targetApp = ListUtils.first(rewardList).advertising.targetApp

        // The icon is null when the target app has no icon URL or when instantLoad's result is a
        // failure, because getOrNull turns a failure into null.
        viewModel.updateState(
            AppSelectedState(
                rewardList.size,
                targetApp.storeName,
                targetApp.iconUrl?.let { imageLoader.instantLoad(it) }?.result?.getOrNull()
            )
        )

        val callback = CallbackLambda(0, viewModel, communication)
        // The returned token's release is invoked in onDestroy on the configuration-change path
        // and on both non-system-close paths.
        viewModel.networkToken = communication.networkMonitor.register(callback)
        viewModel.rewards = communication.rewards

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        backPressHandler.enableFullscreen(this)
        // Registers a back press callback tied to this activity
        onBackPressedDispatcher.addCallback(this) { }
        ContentSetter.setContent(this, t_2.o0(-985537957, ScreenLambdas(this, 19), true))
        setWindowFocusListening(true)
        viewModel.isConfigured(viewModel.rewards, null)

        // The automatic app sheet is enabled unless the config turns it off
        var automaticAppsheetEnabled = true
        communication.configProvider.findConfig()?.claimRewardAutomaticAppsheetEnabled?.let {
            automaticAppsheetEnabled = it
        }
        // The rewardJob check stops a second timer from starting when onCreate runs again with the
        // retained view model.
        if (automaticAppsheetEnabled && viewModel.isClaimable && viewModel.rewardJob == null) {
            // The delay is given in seconds and defaults to 3, so 3 becomes 3000L milliseconds.
            val delaySeconds =
                communication.configProvider.findConfig()?.claimRewardAutomaticAppsheetDelaySeconds ?: 3
            DebouncedTask(delaySeconds * 1000L) {
                viewModel.isConfigured(viewModel.rewards, this@ClaimRewardActivity)
            }.also { viewModel.rewardJob = it }.startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setWindowFocusListening(false)
        // A configuration change reports nothing: no listener call, no event and no registry
        // removal.
        if (isChangingConfigurations) {
            // onCreate registers again on the recreated activity
            if (viewModel.communication != null) {
                viewModel.networkToken.release.invoke()
            }
            return
        }
        viewModel.isRewardsShown = true
        val stateError = viewModel.errorLiveData.value
        // Without a communication the screen counts as closed by the system
        val error = if (viewModel.communication == null) {
            ClaimRewardError(RewardClaimError.FORCE_CLOSED_BY_SYSTEM)
        } else {
            stateError
        }

        // A system close only records a failed event, in an unscoped IO coroutine that can outlive
        // this activity. It does not call the listener, release the network token or remove the
        // session.
        if (error != null && error.type == RewardClaimError.FORCE_CLOSED_BY_SYSTEM) {
            val repository = ContextInfo.repository(applicationContext) as RewardRepository
            val reward = repository.reward
            val host = repository.getHost()
            CoroutineScope(Dispatchers.IO).launch {
                host.trackFailedEvent(error, reward)
            }
        } else if (error != null) {
            // communication cannot be null here, because a null communication always produces
            // FORCE_CLOSED_BY_SYSTEM above.
            val communication = viewModel.communication!!
            communication.listener.onRewardScreenFailed(error)
            communication.closed.invoke()
            CacheStorage.send(
                (communication.repository as RewardRepository).getHost(),
                ContextInfo.failureEvent(error),
                null,
                2,
                2
            )
            viewModel.networkToken.release.invoke()
            SessionRegistry.registry.remove(communication.activityId)
        } else {
            val communication = viewModel.communication!!
            // If viewModel.closed is false, the closing is reported with
            // FORCE_CLOSED_BY_APPLICATION's display name, and otherwise with a null reason.
            if (!viewModel.closed) {
                CacheStorage.send(
                    (communication.repository as RewardRepository).getHost(),
                    CreativeEvents.formatter.format(RewardClaimError.FORCE_CLOSED_BY_APPLICATION.displayName),
                    null,
                    2,
                    2
                )
            } else {
                CacheStorage.send(
                    (communication.repository as RewardRepository).getHost(),
                    CreativeEvents.formatter.format(null),
                    null,
                    2,
                    2
                )
            }

            communication.listener.onRewardScreenClosed()
            communication.closed.invoke()
            viewModel.networkToken.release.invoke()
            SessionRegistry.registry.remove(communication.activityId)
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersiveMode()
    }

    private fun setImmersiveMode() {
        // Walks the context chain up to the hosting activity's window
        var context: Context = this
        var window: Window? = null
        // This activity is itself an Activity, so the loop stops on its first pass. The
        // ContextWrapper step only unwraps other contexts.
        while (true) {
            if (context is Activity) {
                window = context.window
                break
            }
            if (context !is ContextWrapper) {
                break
            }
            context = context.baseContext
        }
        if (window != null) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                hide(7)
                // With this behavior a swipe shows the hidden bars for a short time, after which
                // they hide again.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each focus change starts its own Main coroutine, so an emit that suspends does not block
        // the callback.
        CoroutineScope(Dispatchers.Main).launch {
            eventFlow.emit(hasFocus)
        }
    }

    companion object {
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }
}
