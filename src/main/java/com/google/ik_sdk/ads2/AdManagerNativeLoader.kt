/*
 * Loads one Ad Manager native ad and reports a single success or failure back to the caller's
 * AdLoadCallback. A blank unit id, or a non-cache load when isAdReady already reports a ready ad,
 * ends at once with an error. Otherwise it builds an AdLoader whose native-ad handler and
 * NativeAdListener share Ref cells with a NativeAdLoadCallback. A loaded NativeAd goes through
 * notifyLoaded into NativeAdLoadCallback, which wraps it and forwards it to AdLoadCallback2, while
 * load errors arrive through NativeAdListener. Each path clears its shared callback cell after
 * firing, so later events cannot report a second outcome.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MediaAspectRatio
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.callback.AdLoadCallback3
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.nativead.AbstractNativeAdShower
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AdManagerNativeLoader : AbstractNativeAdShower(
    AdNetwork.AD_MANAGER,
) {
    override suspend fun loadAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        scriptName: String,
        placement: String,
        priority: Int,
        viewSize: IKSdkViewSize,
        cacheOnly: Boolean,
        callback: AdLoadCallback,
    ): Any? {
        // placement and viewSize are not passed on; scriptName reaches the callbacks as their
        // placement label, and the call yields Unit.
        return loadNativeSuspend(scope, context, adUnit, scriptName, priority, cacheOnly, callback)
    }

    private suspend fun loadNativeSuspend(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        scriptName: String,
        priority: Int,
        cacheOnly: Boolean,
        callback: AdLoadCallback,
    ) {
        logMessage("loadCoreAd pre start")
        // Because of the trim, a unit id of only spaces counts as blank and fails with
        // NO_DATA_TO_LOAD_AD, the same as null.
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            callback.onAdLoadFail(adNetwork, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }

        // The readiness check is skipped when cacheOnly is true, and a missing priority or cache
        // size counts as 0.
        if (!cacheOnly && isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onAdLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        // Ref cells let the callbacks, which are created now and fired later by the SDK, share
        // mutable slots and clear them.
        val callbackRef: Ref.ObjectRef<AdLoadCallback2?> = Ref.ObjectRef()
        callbackRef.element = AdLoadCallback2(adNetwork, adUnit, callback)

        // This cell is filled only when a native ad loads, so a click or impression that arrives
        // earlier finds no listener.
        val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?> = Ref.ObjectRef()

        val coreCallbackRef: Ref.ObjectRef<AdLoadCallback3<NativeAd>?> = Ref.ObjectRef()
        coreCallbackRef.element = NativeAdLoadCallback(adRef, this, priority, adUnit, callbackRef, scope, scriptName)

        val adLoaderBuilder = AdLoader.Builder(context, adUnitId)

        adLoaderBuilder.forNativeAd { unifiedNativeAd ->
            notifyLoaded(coreCallbackRef, unifiedNativeAd)
        }
        val adOptions =
            NativeAdOptions.Builder().setMediaAspectRatio(MediaAspectRatio.PORTRAIT)
                .build()
        adLoaderBuilder.withNativeAdOptions(adOptions)

        // The listener gets the same callback cell as the native-ad handler, so whichever of
        // success or failure fires first uses it up.
        adLoaderBuilder.withAdListener(NativeAdListener(this, coreCallbackRef, adRef))
        val adLoader = adLoaderBuilder.build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
        // onLoadStart is reported only after the request has been issued.
        callbackRef.element?.onLoadStart(this, scriptName)

    }

    companion object {
        /**
         * Clearing the cell after onLoaded makes delivery one-shot, so a repeated native-ad
         * callback reports nothing.
         */
        internal fun notifyLoaded(coreCallbackRef: Ref.ObjectRef<AdLoadCallback3<NativeAd>?>, ad: NativeAd) {
            coreCallbackRef.element?.onLoaded(ad)
            coreCallbackRef.element = null
        }
    }
}
