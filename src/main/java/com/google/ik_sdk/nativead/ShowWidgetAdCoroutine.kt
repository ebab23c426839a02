/*
 * Shows the highest-priority native ad from the controller's list in a widget layout, under a
 * shared mutex so that calls using it run one at a time. If no ad is found, or its network has no
 * loader, it does one of two things. Without auto-show it reports NOT_VALID_ADS_TO_SHOW to the
 * forwarding listener. With auto-show it hands off to the controller's next-ad path, passing a
 * fresh callback. After starting the show, it waits on a one-second job and then requests a new
 * load for the same ad id.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.showWidgetAdCoroutine(
    adContainerNative: IkmWidgetAdLayout,
    idAds: String,
    showAdCallback: AdShowListener3,
    callbackHandler: NullableForwardingListener,
    adShowCallbackAndroid: AdNetworkEventListener,
    ikWidgetAdPlaceHolderView: IKWidgetAdViewCore,
    sdkProdWidgetDetailDto: IKSdkProdWidgetDetailDto,
    isShowByWidget: Boolean,
    autoShowAdIfNotFound: Boolean,
    isDebugLayout: Boolean
) {
    val mutex = NativeAdController2.getMutex()
    mutex.withLock {
        // A local helper so that both failure exits, with no top entry or no loader, take the same
        // path.
        suspend fun notifyShowFail() {
            if (!autoShowAdIfNotFound) {
                val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
                callbackHandler.listener?.onAdShowFail(error)
            } else {
                // Mutable counter shared with the callback of the next ad
                val retryCount = Ref.IntRef()
                // The count starts at 1. NextAdShowCallback holds this same IntRef, so any change
                // it makes is seen through this reference.
                retryCount.element = 1

                val nextAdCallback = NextAdShowCallback(
                    callbackHandler,
                    idAds,
                    isShowByWidget,
                    retryCount,
                    ikWidgetAdPlaceHolderView,
                    adContainerNative,
                    sdkProdWidgetDetailDto,
                    isDebugLayout
                )

                NativeAdController2.autoShowNextAd(
                    IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                    sdkProdWidgetDetailDto,
                    adShowCallbackAndroid,
                    nextAdCallback,
                    ikWidgetAdPlaceHolderView,
                    adContainerNative,
                    idAds
                )
            }
        }

        // The auto-show flag is passed on so the controller can pick which priority list to
        // return.
        val adsListByPriority = NativeAdController2.getAdPriorityList(autoShowAdIfNotFound)

        val topPriority =
            am.h_2.Z(adsListByPriority, h.f_2.e(AscendingPriority, DescendingPriority))

        if (topPriority == null) {
            notifyShowFail()
            return
        }

        // The entry's network string is mapped to the enum. Any other value gives null, which
        // leaves adLoader null and ends in notifyShowFail.
        val adNetwork = when (topPriority.adNetwork) {
            AdNetwork.AD_MOB.value -> AdNetwork.AD_MOB
            AdNetwork.AD_MANAGER.value -> AdNetwork.AD_MANAGER
            AdNetwork.AD_MAX.value -> AdNetwork.AD_MAX
            else -> null
        }

        val adLoader = when (adNetwork) {
            AdNetwork.AD_MOB -> NativeAdController2.getAdMobLoader()
            AdNetwork.AD_MANAGER -> NativeAdController2.getAdManagerLoader()
            AdNetwork.AD_MAX -> NativeAdController2.getMaxLoader()
            else -> null
        }

        if (adLoader == null) {
            notifyShowFail()
            return
        }

        // The job is handed to showWidgetAd and joined below. The reload therefore starts no
        // sooner than one second after the show call, unless the job is cancelled first, in which
        // case join returns early.
        val job = launch { delayOneSecond() }

        NativeAdController2.showWidgetAd(
            adLoader,
            idAds,
            ikWidgetAdPlaceHolderView,
            adContainerNative,
            adNetwork,
            adShowCallbackAndroid,
            callbackHandler,
            sdkProdWidgetDetailDto,
            job
        )

        job.join()

        // This runs while the mutex is still held, so the refill load is requested before another
        // caller can start a show.
        NativeAdController2.loadAd(EmptyAdLoadListener(), idAds)
    }
}
