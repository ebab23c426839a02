/*
 * Passes a banner load result on to a shared load callback. On success it wraps the view in a
 * loaded-ad record and stores it in a shared reference. On error it forwards the error. Either way
 * it then clears the callback reference, so any later result reaches no one.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.listener.AdResultCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BannerLoadCallback(
    private val loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val loader: MaxBannerAdapter,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val loadCallback: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val requestId: String
) : AdResultCallback {

    override fun onSuccess(adView: Any) {
        // The view must be a MaxAdView, or this cast throws before any callback is reached.
        loadedAd.element = loader.createLoadedAd(priority, adView as MaxAdView, adUnit)
        
        loadCallback.element?.onLoaded(loader, scope, loadedAd.element, requestId)
        // Nulling the shared reference turns any second result into a no-op.
        loadCallback.element = null
    }

    override fun onError(ikError: IKAdError) {
        loadCallback.element?.onLoadFailed(loader, ikError, requestId)
        loadCallback.element = null
    }
}
