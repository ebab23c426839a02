/*
 * Reports the result of one banner load to the caller's listener and to controller.reportLoad. The
 * AtomicBoolean is passed in, so any holder of the same flag can also claim it. Whichever of
 * onAdLoaded or onAdFailed claims it first runs, and every later call returns at once. On success
 * the wrapped ad is stored in the shared ObjectRef so its holder can read it.
 */
package com.google.ik_sdk.banner2

import com.google.ik_sdk.runtime.AdLoadCallback
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Delivers banner load success or failure once. */
internal class BannerLoadCallback(
    private val handled: AtomicBoolean,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd>,
    private val controller: AdFactoryImpl,
    private val adType: Int,
    private val adView: DortaLorAdView,
    private val adUnit: IKAdUnitDto,
    private val listener: AdLoadCallback,
    private val startTime: Long,
    private val placement: String,
    private val source: String,
) : AdLoadCallback3<DortaLorAdView> {

    override fun onAdLoaded(result: DortaLorAdView) {
        // compareAndSet flips false to true for exactly one caller, even across threads.
        if (!handled.compareAndSet(false, true)) return

        // Wraps the adView given to the constructor; the result argument is not used.
        loadedAdRef.element = controller.createLoadedAd(adType, adView, adUnit)
        listener.onAdLoaded(controller.sdkName, loadedAdRef.element)

        // A missing ad priority is reported as 0.
        controller.reportLoad(
            startTime = startTime,
            adPriority = adUnit.adPriority ?: 0,
            placementTag = placement,
            loadedFrom = source,
            errorMessage = "",
        )
    }

    override fun onAdFailed(error: IKAdError) {
        if (!handled.compareAndSet(false, true)) return

        listener.onAdFailed(controller.sdkName, error)
        // On failure the error's message and its numeric code, as a string, go into the report.
        controller.reportLoad(
            startTime = startTime,
            adPriority = adUnit.adPriority ?: 0,
            placementTag = placement,
            loadedFrom = source,
            errorMessage = error.message,
            errorsCode = error.code.toString()
        )
    }

}
