/*
 * Handles show events for one widget ad. Clicks and successful shows pass to the wrapped listener.
 * A failure either shows the same widget again through AdController2.showWidgetAd or launches a
 * backup widget load, depending on useCache, the shared retry count and the error code. After
 * every failure and every successful show, a no-op load listener is passed to
 * activeListenerByScreen for screen.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdShowListener3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

// Show listener for widget ads: retries while retries remain, otherwise loads a backup widget
class WidgetShowListener(
    val listener: NullableForwardingListener,
    val screen: String,
    val useCache: Boolean,
    val retries: Ref.IntRef,
    val adView: IKWidgetAdViewCore,
    val adLayout: IkmWidgetAdLayout,
    val itemAds: IKSdkProdWidgetDetailDto,
    val allowRetry: Boolean
) : AdShowListener3 {
    override fun onAdClick() {
        listener.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        // Shows again only when useCache is true, retries is above zero and the code is
        // READY_CURRENT_AD; for example, with retries at 1 the first such failure shows again and
        // leaves 0, so a later failure here takes the backup path. retries is a Ref.IntRef, so the
        // count is shared with any other holder.
        if (useCache && retries.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            AdController2.showWidgetAd(screen, adView, adLayout, itemAds, listener, allowRetry)
            retries.element--
        } else {
            WidgetAdRequest().allowRetry = allowRetry
            val loadListener = WidgetLoadListener(listener)
            val showListener = NullableForwardingListener(listener)
            // The backup load runs on Dispatchers.Default in controllerScope, so this method
            // returns before it finishes.
            CoroutineUtils.launch(AdController2.controllerScope, Dispatchers.Default) {
                AdController2.loadAndShowBackupWidget(
                    itemAds,
                    loadListener,
                    showListener,
                    listener,
                    adView,
                    adLayout,
                    screen,
                    false,
                    false,
                    allowRetry
                )
            }
        }
        AdController2.activeListenerByScreen(SilentLoadListener(), screen)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        listener.listener?.onAdShowed(adData)
        AdController2.activeListenerByScreen(QuietLoadListener(), screen)
    }

}
