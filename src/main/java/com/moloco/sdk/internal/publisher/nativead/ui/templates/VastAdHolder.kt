/*
 * Holds a VAST ad view model with an optional click callback; it takes the implementation but
 * exposes it only as the VastAdViewModel type.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModelImpl

class VastAdHolder(
    vastAdViewModel: VastAdViewModelImpl,
    val onClick: (() -> Unit)?
) {
    val vastAdViewModel: VastAdViewModel = vastAdViewModel
}
