/*
 * Supplies banners with a show listener adapter: each call wraps the given listener in a new
 * ForwardingAdShowListener that passes every event through.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener

/**
 * Factory to create a [ForwardingAdShowListener].
 */
internal object NativeBannerShowListenerFactory :
    Function1<VastAdShowListener, ForwardingAdShowListener> {

    override fun invoke(
        adShowListener: VastAdShowListener,
    ): ForwardingAdShowListener {
        return ForwardingAdShowListener(adShowListener)
    }
}
