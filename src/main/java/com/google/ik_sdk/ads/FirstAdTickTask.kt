package com.google.ik_sdk.ads

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.google.ik_sdk.util.FirstAdState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * One tick of the splash countdown ([elapsed] ms since it started): shows a first ad once one is
 * ready; ends the wait early once the load failed and [soonTime] passed, or once a late load
 * ([isLoadingLate]) still runs after [waitLoadingTime]. [isHandled] makes only one of these (or
 * the finish task) act. [parent] is unused.
 */
class FirstAdTickTask(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val callbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val enableBid: Boolean,
    private val isLoadingLate: Ref.BooleanRef,
    private val soonTime: Long,
    private val isHandled: AtomicBoolean,
    private val activity: Activity,
    private val firstAdModel: AppOpenAd,
    private val config: IKSdkFirstAdDto?,
    private val waitLoadingTime: Long,
    private val parent: Any?,
) : suspend (Long) -> Unit {
    override suspend fun invoke(elapsed: Long) {
        if (isHandled.get()) return
        AdLogger.log("IKSdkController", { "showSplashScreenAd: tick $elapsed, bid = $enableBid" })
        when {
            FirstAdState.isReady -> if (isHandled.compareAndSet(false, true)) {
                jobRef.element?.cancel()
                firstAdModel.show(activity)
            }
            FirstAdState.loadFailed && elapsed >= soonTime -> if (isHandled.compareAndSet(false, true)) {
                firstAdModel.fail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            }
            isLoadingLate.element && elapsed >= waitLoadingTime -> if (isHandled.compareAndSet(false, true)) {
                firstAdModel.fail(IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT))
            }
        }
    }
}

/** The countdown's end: shows the first ad if one became ready, else ends the splash. */
class FirstAdFinishTask(
    private val isHandled: AtomicBoolean,
    private val activity: Activity,
    private val firstAdModel: AppOpenAd,
    private val parent: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (isHandled.compareAndSet(false, true)) firstAdModel.show(activity)
    }
}
