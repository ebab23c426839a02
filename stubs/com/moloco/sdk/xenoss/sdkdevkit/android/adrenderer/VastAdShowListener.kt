// Stand-in for Moloco's renderer contracts (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener, AdRenderer, NativeAdViewProvider).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.content.Context
import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError

interface VastAdShowListener {
    fun onAdShown()
    fun onAdShowError(internalShowError: InternalShowError)
    fun onVisibilityChanged(visible: Boolean)
}

/** Draws one ad; here there is never one to draw. */
interface AdRenderer {
    fun render(context: Context): View? = null
    fun destroy() = Unit
}

/** Makes the view of a native ad; here there is none. */
fun interface NativeAdViewProvider {
    fun provide(context: Context): View?
}
