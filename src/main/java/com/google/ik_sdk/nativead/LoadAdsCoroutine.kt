/*
 * Preloads a native ad for a placement after three guards. Each guard that fails logs under
 * IKNativeController_ and reports a typed error to the listener. The guards are the premium check,
 * an available application context, and full-screen data with adapters from AdRouter. When all
 * three pass, NativeAdLoaderK4 runs as the block of withContext on Dispatchers.IO, and this
 * coroutine suspends until that block returns.
 */
package com.google.ik_sdk.nativead

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAdsCoroutine(
    private val listener: AdLoadListener,
    private val placement: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!PremiumChecker.isPremium()) {
            AdLogger.log(tag = "IKNativeController_", msg = PreloadPremiumFailMessage2)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // A null application instance and a null context both give null here, and both end in
        // CONTEXT_NOT_VALID.
        val context = WeakReference(GPSCamApplicationClass.getInstance()?.applicationContext ?: null).get()
        if (context == null) {
            // Context null
            AdLogger.log(tag = "IKNativeController_", msg = PreloadContextFailMessage2)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // Check Full-dto
        AdRouter.getInstance().requestFullScreenAd()
        val fulldtoAds = AdRouter.getInstance().getFullDtoSync()
        // This covers a null data object as well as a null or empty adapter list.
        if (fulldtoAds?.adapters.isNullOrEmpty()) {
            AdLogger.log(tag = "IKNativeController_", msg = PreloadNoDataFailMessage3)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // step 2: handle valid dto
        withContext(
            Dispatchers.IO,
            NativeAdLoaderK4(
                placement = placement,
                listener = listener,
                context = context
            )
        )
    }
}
