/*
 * Carries one load request's scope, tracker, listener, widget, placement and tag, and passes them
 * with a network's result back to BannerAdLoader. A loaded ad goes straight to the owner's
 * handleLoadedAd. A failure is wrapped in the job built by loadFailCoroutine, and that job is
 * handed to CoroutineUtils.launchJob with the stored scope.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class AdLoadCallback(
    private val owner: BannerAdLoader,
    private val scope: CoroutineScope,
    private val adLoader: AdEventTracker,
    private val listener: AdShowListener3,
    private val widget: IKWidgetAdViewCore,
    private val placement: String,
    private val tag: String
) : AdLoadCallback2 {

    override fun onAdLoaded(adNetwork: String, ad: Any) {
        // The ad is cast without a check, so anything other than an IKSdkBaseLoadedAd throws
        // ClassCastException before the owner sees it.
        val loadedAd = ad as IKSdkBaseLoadedAd
        owner.handleLoadedAd(
            network = adNetwork,
            adData = loadedAd,
            adLoader = adLoader,
            listener = listener,
            widget = widget,
            placement = placement,
            tag = tag
        )
    }

    override fun onAdLoadFail(adNetwork: String, error: Any) {
        // The same unchecked cast applies here: an error object that is not an IKAdError throws
        // before any job is built.
        val adError = error as IKAdError
        CoroutineUtils.launchJob(
            scope = scope,
            job = loadFailCoroutine(
                owner = owner,
                adLoader = adLoader,
                placement = placement,
                tag = tag,
                widget = widget,
                listener = listener,
                network = adNetwork,
                error = adError
            )
        )
    }
}
