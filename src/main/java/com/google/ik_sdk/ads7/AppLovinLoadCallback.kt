/*
 * Hands one load attempt back to its caller through shared Ref holders: a success wraps the result
 * into a loaded ad kept in loadedAdRef, and either outcome goes to the callback in callbackRef,
 * which is then cleared so any later result reaches no one.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.google.ik_sdk.listener.AdLoadCallback3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AppLovinLoadCallback(
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd>,
    private val manager: RewardIdSelector,
    private val index: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val tag: String,
) : AdLoadCallback3<Any?> {
    override fun onLoaded(result: Any?) {
        // The cast throws if the result is null or not a MaxAdView.
        loadedAdRef.element = manager.createLoadedAd(index, result as MaxAdView, adUnit)
        callbackRef.element?.onLoaded(manager, scope, loadedAdRef.element, tag)
        callbackRef.element = null
    }

    override fun onFailed(error: IKAdError) {
        callbackRef.element?.onLoadFailed(manager, error, tag)
        callbackRef.element = null
    }
}
