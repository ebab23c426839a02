/*
 * Maps each IKAdapterDto's network string to one of AdRouter's shared AdMob or Ad Manager adapters
 * and asks AdRouter.showWidgetAd to show it in the same widget and layout, with the shared event
 * tracker and the callback wrapped in ShowCallbackWrapper. The loop consumes the iterator, so a
 * second run continues where the first stopped.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.admob.AdMobAdapter2
import com.google.ik_sdk.ads2.AdManagerNativeLoader
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

/**
 * Walks [adIterator] until one ad is shown, reporting a show failure
 * for every network that could not show.
 */
class ShowValidAdsLoop(
    private val adIterator: Iterator<IKAdapterDto>,
    private val screen: String,
    private val widget: IKWidgetAdViewCore,
    private val layout: IkmWidgetAdLayout,
    private val adEventListener: AdEventTracker,
    private val showCallback: AdShowListener3?,
) {
    suspend fun run() {
        while (adIterator.hasNext()) {
            // An entry whose next() throws becomes null and is skipped like an unsupported
            // network.
            val ads = runCatching { adIterator.next() }.getOrNull()
            val adapter: AdAdapter? = when (ads?.adNetwork) {
                AdNetwork.AD_MOB.value ->
                    AdRouter.adMobSource.value as AdMobAdapter2

                AdNetwork.AD_MANAGER.value ->
                    AdRouter.adManagerSource.value as AdManagerNativeLoader

                else -> null
            }
            // Skipped entries get no failure callback; only adapters that were tried and not
            // handled report one.
            if (adapter?.adNetwork == null) {
                continue
            }
            val handled = AdRouter.showWidgetAd(
                adapter, screen, widget, layout, adapter.adNetwork,
                adEventListener, ShowCallbackWrapper(showCallback)
            )
            // For example, [AD_MOB unhandled, AD_MANAGER handled] gives one onAdShowFail and then
            // stops.
            if (handled) {
                break
            }
            showCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
