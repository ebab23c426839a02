package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError

/**
 * Adapter that forwards [VastAdShowListener] events to a delegate [VastAdShowListener].
 *
 * Visibility, error, and show events are forwarded to [delegate].
 */
internal class ForwardingAdShowListener(
    private val delegate: VastAdShowListener,
) : VastAdShowListener {

    /**
     * Each event goes straight through, unchanged and synchronously, so the delegate sees events
     * in the order they arrive.
     */
    override fun onAdShown() {
        delegate.onAdShown()
    }

    override fun onAdShowError(internalShowError: InternalShowError) {
        delegate.onAdShowError(internalShowError)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        delegate.onVisibilityChanged(visible)
    }
}
