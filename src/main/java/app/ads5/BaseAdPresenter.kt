package app.ads5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import config.ConfigProvider
import i1.NetworkToken
import io.tormera.sdk.ShowError
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What one ad show does on the user's actions; the rewarded and interstitial controllers decide
 * the skip rules ([isSkipAllowed], delay in [getAdType]), the back press ([onShowSuccess]) and
 * the outcome reported when the screen closes ([onShowFailed]).
 */
abstract class BaseAdPresenter(context: BehaviourContext, appLogger: app.logging.Logger2) {
    @JvmField val configProvider: ConfigProvider = context.configProvider
    @JvmField val analytics: ClaimRewardCoordinator = context.appSheetManager
    @JvmField val listener: ShowCallback = context.listener
    @JvmField val rewardsManager: RewardSync = context.rewardsManager
    @JvmField val networkMonitor: NetworkStateMonitor = context.networkMonitor
    @JvmField val ad: ShowableAd = context.ad
    @JvmField val dispatcher: CoroutineDispatcher = context.ioDispatcher
    val ioDispatcher: CoroutineDispatcher get() = dispatcher
    val logger: logging.Logger2 = logging.Logger2(appLogger.tag, appLogger.priority)

    var networkToken: NetworkToken? = null
    @JvmField var clickRecord: Reward? = null
    @JvmField var clickAllowed: Boolean = false
    var shown: Boolean = false
    var clickSource: ClickSource? = null
    var finished: Boolean = false
    var completed: Boolean = false

    /** The manifest settings the show reads. */
    val settings: ConfigProvider
        get() = configProvider

    fun isConnected(): Boolean = networkMonitor.currentStatus().isConnected

    /** Ends the show and closes its screen. */
    fun close(activity: Activity) {
        finishShow()
        activity.finish()
    }

    /** The back press: the controller tells [action] to skip to the end or to pause. */
    abstract fun onShowSuccess(action: ClaimStateListener)

    /** The outcome when the screen closes; null error means the show ran to its end. */
    abstract fun onShowFailed(error: ShowError?)

    /** The skip delay in seconds. */
    abstract fun getAdType(): Int

    abstract fun isSkipAllowed(): Boolean

    fun hasTimeout(): Boolean = isSkipAllowed()

    fun timeoutSeconds(): Int = getAdType()

    fun isVideoFinished(): Boolean = ad.player.finished

    fun onBackPress(handler: ClaimStateListener) = onShowSuccess(handler)

    fun onClose(error: ShowError?) = onShowFailed(error)

    /** Ends the show: no more network callbacks. */
    fun finishShow() {
        finished = true
        networkToken?.pause()
    }

    /** The reward record of this show's click. */
    fun createClickRecord(): Reward =
        Reward(UUID.randomUUID().toString(), ad.type, false, System.currentTimeMillis(), ad.advertising, clickSource)

    /** The user claims the reward (e.g. "claim later"): the reward is earned on close. */
    fun claim(source: ClickSource) {
        clickSource = source
        clickAllowed = true
        logger.v("claim - $source")
    }

    /** The user tapped the ad: open the target app's store page; the reward is then earned. */
    fun onClick(activity: Activity, source: ClickSource) {
        clickSource = source
        clickAllowed = true
        shown = true
        val storeId = ad.advertising.targetApp.storeId
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$storeId"))
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            logger.w("onClick - no store app for $storeId")
        }
    }
}
