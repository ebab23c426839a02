/*
 * Turns the VAST events for one asset into callbacks. An error event reports the medium-view asset
 * load error together with assetIndex, and the Inactive and Active states become onResult(false)
 * and onResult(true).
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRendererErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdErrorEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdStateEvent

internal class AssetLoadResultHandler(
    private val onError: (AdRendererErrorCode, Int) -> Unit,
    private val assetIndex: Int,
    private val onResult: (Boolean) -> Unit
) {

    fun handle(result: VastAdEvent) {
        // Errors are matched by type and states by identity. Any other event is dropped without
        // calling either callback.
        when (result) {
            is VastAdErrorEvent -> {
                onError(AdRendererErrorCode.NATIVE_AD_MEDIUM_VIEW_VAST_ASSET_LOAD_ERROR, assetIndex)
            }

            VastAdStateEvent.Inactive -> {
                onResult(false)
            }

            VastAdStateEvent.Active -> {
                onResult(true)
            }

            else -> {}
        }
    }
}
