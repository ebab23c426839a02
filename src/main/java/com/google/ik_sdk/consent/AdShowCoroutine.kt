/*
 * Picks one ad network from a priority list and launches that network's app-open show routine on
 * the main dispatcher. The whole pass runs while holding the mutex from
 * DigitalCompassHelper.showMutex(). The helper is given the list once per network, and then a
 * single entry is chosen by ad priority and show priority. A job is stored in the caller's Ref
 * before the network-specific launch, and the function waits on that job before releasing the
 * lock.
 */
package com.google.ik_sdk.consent

import android.app.Activity
import com.google.ik_sdk.admob.AppOpenShowAction
import com.google.ik_sdk.ads2.AppOpenShowCoroutine
import com.google.ik_sdk.ads7.AppOpenShowCoroutine as AdsAppOpenShowCoroutine
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.banner2.OpenAdShowLambda
import com.google.ik_sdk.loader.AdShowListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.showAdCoroutine(
    adList: ArrayList<SDKAdPriorityDto>,
    adDisplayLambdaRef: Ref.ObjectRef<Job?>,
    adShowAdListener2: AdShowListener2?,
    activity: Activity,
    type: String,
    callback: ShowAdCallback,
    digitalCompassHelper: DigitalCompassHelper
) {
    val mutex = DigitalCompassHelper.showMutex()
    mutex.withLock {
        // Gather the priority entries of every network before picking one
        digitalCompassHelper.collectPriorities(adList, AdNetwork.AD_MOB, 4)
        digitalCompassHelper.collectPriorities(adList, AdNetwork.AD_MANAGER, 4)
        digitalCompassHelper.collectPriorities(adList, AdNetwork.AD_MAX, 4)
        digitalCompassHelper.collectPriorities(adList, AdNetwork.AD_IK, 4)
        // Highest ad priority wins, ties are broken by the highest show priority
        val maxAdPriority = adList.maxByOrNull { it.adPriority }
        // Only entries that tie the highest ad priority are kept, then the highest show priority
        // among them wins. For example, with (adPriority, showPriority) entries (2,5), (2,7) and
        // (1,9), the first two are kept and (2,7) is chosen. With an empty list, both the filter
        // and the fallback give null.
        val maxAdShowPriority = adList
            .filter { it.adPriority >= (maxAdPriority?.adPriority ?: 0) }
            .maxByOrNull { it.showPriority }
            ?: adList.maxByOrNull { it.showPriority }
        val adNetWork = maxAdShowPriority?.adNetwork
        // The job is stored before any branch runs, so the join at the end waits on it whichever
        // network is picked.
        adDisplayLambdaRef.element = launch(block = ShowAdsConfigMapper(null))
        DigitalCompassHelper.log("showAds", ProcessShowLogMessage(type, adNetWork))
        when (adNetWork) {
            AdNetwork.AD_MOB.value -> {
                adShowAdListener2?.let {
                    // The non-null assertion holds because adNetWork can only match a network when
                    // maxAdShowPriority is non-null.
                    it.prepare(maxAdShowPriority!!.showPriority)
                }
                val adapter = DigitalCompassHelper.adMobAdapter()
                CoroutineUtils.launchOn(
                    this,
                    Dispatchers.Main,
                    AdsAppOpenShowCoroutine(adapter, callback, type, activity, null)
                )
            }

            AdNetwork.AD_MANAGER.value -> {
                adShowAdListener2?.let {
                    it.prepare(maxAdShowPriority!!.showPriority)
                }
                val adapter = DigitalCompassHelper.adManagerAdapter()
                CoroutineUtils.launchOn(
                    this,
                    Dispatchers.Main,
                    AppOpenShowCoroutine(adapter, callback, type, activity, null)
                )
            }

            AdNetwork.AD_IK.value -> {
                adShowAdListener2?.let {
                    it.prepare(maxAdShowPriority!!.showPriority)
                }
                // When this loader is null, this branch launches nothing and does not call the
                // callback.
                DigitalCompassHelper.ikOpenAdLoader.value?.let { loader ->
                    CoroutineUtils.launchOn(
                        this,
                        Dispatchers.Main,
                        OpenAdShowLambda(
                            loader,
                            callback,
                            type,
                            activity,
                            null
                        )
                    )
                }
            }

            AdNetwork.AD_MAX.value -> {
                adShowAdListener2?.let {
                    // Unlike the other branches, the MAX branch always passes 0 rather than the
                    // chosen entry's show priority.
                    it.prepare(0)
                }
                DigitalCompassHelper.maxOpenAdLoader.value?.let { loader ->
                    CoroutineUtils.launchOn(
                        this,
                        Dispatchers.Main,
                        AppOpenShowAction(loader, callback, type, null)
                    )
                }
            }

            else -> {
                // Reached when the list was empty or the chosen network matches none of the four
                // values; the failure is reported with empty strings for the other fields.
                callback.onShowFailed("", type, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                AdLogger.log("IKOpenAdC", NamedTask("showAds", ShowNoAdNetworkLog(type)))
            }
        }

        // Joining while the lock is held makes any other caller of this mutex wait until this job
        // completes.
        adDisplayLambdaRef.element?.join()
    }
}
