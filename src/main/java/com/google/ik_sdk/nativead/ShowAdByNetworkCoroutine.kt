/*
 * Sends a show request to the native ad implementation for the network named in the holder's
 * priority data. run matches that name against AdMob, Ad Manager and Max and picks the matching
 * NativeController implementation. It hands that implementation the screen, the views, the
 * placement listener and a ShowCallbackDelegate that wraps adShowCallback. Show results therefore
 * reach adShowCallback, while an unmatched network is reported to showListener instead.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.listener.AdShowListener3
import holder.DataHolder

/**
     * Shows the ad through the implementation that matches its ad network.
     */
class ShowAdByNetworkCoroutine(
        private val adSource: DataHolder,
        private val screen: String,
        private val adView: IKWidgetAdViewCore,
        private val adLayout: IkmWidgetAdLayout,
        private val placement: AdNetworkEventListener,
        private val showListener: AdShowListener3?,
        private val adShowCallback: NativeAdCallbackForwarder,
    ){
        fun run(){
            // If data is null or not an SDKAdPriorityDto, priority becomes null, so networkName is
            // null and no branch below matches.
            val priority = adSource.data as? SDKAdPriorityDto
            var impl: NativeAdShowTemplate? = null
            val networkName = priority?.adNetwork
            when {
                networkName == AdNetwork.AD_MOB.value -> impl = NativeController.adMob()
                networkName == AdNetwork.AD_MANAGER.value -> impl = NativeController.adManager()
                networkName == AdNetwork.AD_MAX.value -> impl = NativeController.adMax()
            }
            if (impl != null) {
                impl.showAdWithHost(
                    NativeController.scope,
                    screen,
                    adView,
                    adLayout,
                    adSource,
                    placement,
                    ShowCallbackDelegate(adShowCallback)
                )
            } else {
                // This branch runs for an unknown network or missing priority data; if
                // showListener is null, the failure is silently dropped.
                showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }
