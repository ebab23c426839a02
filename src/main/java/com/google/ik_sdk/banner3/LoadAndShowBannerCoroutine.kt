/*
 * Picks the best-ranked ad entry for the widget's ad type, maps its network string to a controller
 * session and asks AdLoadController to show it. All of this runs while holding the controller's
 * mutex. When there is no candidate or no known session, every input goes to fallbackLoad instead.
 * After showAd, a one-second delay job is joined before the controller is notified.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.banner3.ShowPrioritySelector
import util.ListUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class LoadAndShowBannerCoroutine(
    private val dto: IKSdkProdWidgetDetailDto,
    private val enableBackup: Boolean,
    private val listener: AdShowListener3?,
    private val screenName: String,
    private val adViewCore: IKWidgetAdViewCore,
    private val adManagerRef: AdDisplayer?,
    private val collapsedFlag: Boolean,
) {

    /**
     * As an extension on CoroutineScope, the delay job is launched in the caller's scope as its
     * child.
     */
    suspend fun CoroutineScope.run() {
        val controller = AdLoadController
        val mutex = controller.mutex()
        mutex.withLock {
            val list = controller.loadAdList(dto.adSize?.adType, enableBackup)
            // Entries are ranked by PrimaryPrioritySelector, then SecondaryPrioritySelector, and
            // the first is taken. A null result sends everything to fallbackLoad.
            val candidate: SDKAdPriorityDto? = ListUtils.firstByOrder(
                list,
                ShowPrioritySelector.comparing(PrimaryPrioritySelector, SecondaryPrioritySelector),
            )
            if (candidate == null) {
                controller.fallbackLoad(
                    enableBackup,
                    listener,
                    screenName,
                    adViewCore,
                    adManagerRef,
                    collapsedFlag,
                    dto,
                )
                return@withLock
            }

            val value = candidate.adNetwork
            // Only four network strings map to a session; any other string yields null and leaves
            // through fallbackLoad below.
            val keyNetwork = when (value) {
                AdNetwork.AD_MOB.value -> controller.adMobSession()
                AdNetwork.AD_MANAGER.value -> controller.adManagerSession()
                AdNetwork.AD_MAX.value -> controller.maxSession()
                AdNetwork.AD_FAIR_BID.value -> controller.fairBidSession()
                else -> null
            }

            // Because unknown strings exit at the null session check, the AD_MOB default is only
            // reached for AD_MOB itself.
            val fallbackNetwork = when (value) {
                AdNetwork.AD_MANAGER.value -> AdNetwork.AD_MANAGER
                AdNetwork.AD_MAX.value -> AdNetwork.AD_MAX
                AdNetwork.AD_FAIR_BID.value -> AdNetwork.AD_FAIR_BID
                else -> AdNetwork.AD_MOB
            }

            if (keyNetwork == null) {
                controller.fallbackLoad(
                    enableBackup,
                    listener,
                    screenName,
                    adViewCore,
                    adManagerRef,
                    collapsedFlag,
                    dto,
                )
                return@withLock
            }

            // The delay runs alongside showAd and is handed to it. Joining afterwards keeps the
            // lock for about a second from launch unless the job is cancelled.
            val delayJob = launch { DelayOneSecond.run() }
            controller.showAd(
                keyNetwork,
                screenName,
                adViewCore,
                fallbackNetwork,
                adManagerRef,
                listener,
                dto,
                delayJob,
            )
            delayJob.join()
            // The notification happens after the delay finishes and while the mutex is still held.
            controller.notifyListener(NoOpAdLoadListener(), screenName)
        }
    }
}
