package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener2
import com.google.ik_sdk.listener.AdShowListener3
import kotlinx.coroutines.Job

/**
 * Base of a format controller whose networks answer no ad: every loader is null unless the format
 * gives its AdMob loader ([adMobAd]), and the format has no reward config.
 */
abstract class NoNetworkFormat : JobUtils() {
    override val adMobAd: AdLoader2? get() = null
    final override val maxAd: AdLoader2? get() = null
    final override val adManagerAd: AdLoader2? get() = null
    final override val fairBidAd: AdLoader2? get() = null
    final override val otherNetworkAd: AdLoader2? get() = null

    override suspend fun fetchReward(): IKSdkRewardDto? = null

    /** Whether one of the format's ads is on screen. */
    val isShowing: Boolean get() = isAdShowing()

    /**
     * A show of this format for [screen]: no loader holds an ad, so it fails, with
     * OTHER_ADS_SHOWING while one of the format's ads is on screen, NOT_VALID_ADS_TO_SHOW otherwise.
     */
    fun failShow(screen: String, listener: AdShowListener2) {
        val error = if (isAdShowing()) IKSdkErrorCode.OTHER_ADS_SHOWING else IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
        JobUtils.log("showAd") { "screen=$screen: ${error.name}" }
        listener.onAdShowFail(IKAdError(error))
    }

    /** [JobUtils.cancelJob] as a member of the controller, the form the show callbacks call. */
    fun cancelJob(job: Job?) = JobUtils.cancelJob(job)

    /** True when one of the loaders holds an ad; [force] doesn't change the answer. */
    suspend fun hasAnyLoadedAd(force: Boolean): Boolean = loaders().any { it.hasLoadedAd(force, 0) }

    /**
     * The widget's show of this format for [nameHit] in [view] (config [detail]): asks the format for
     * an ad ([showAd]); when none loads, [listener] hears the load failure. A loaded ad can't be
     * handed to a widget by these loaders, so that too ends in a show failure.
     */
    open fun showAd(nameHit: String, view: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) {
        JobUtils.log("showAd") { "widget ${view.javaClass.simpleName} screen=$nameHit adId=${detail.adId}" }
        showAd(scope, object : AdLoadListener {
            override fun onAdLoaded() {
                listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }

            override fun onAdLoadFail(error: IKAdError) {
                JobUtils.log("showAd") { "screen=$nameHit: no fill ($error)" }
                listener.onAdShowFail(error)
            }
        })
    }
}
