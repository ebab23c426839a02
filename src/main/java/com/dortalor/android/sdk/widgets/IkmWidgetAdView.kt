package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import ad.render.AdViewLifecycleObserver

/**
 * The widget ad view that screens place in their layouts (banner, native or full-screen
 * native). [p] ties it to a lifecycle so the ad is released when the screen is destroyed; [k]
 * releases it at once.
 */
open class IkmWidgetAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IKWidgetAdViewCore(context, attrs, defStyleAttr) {

    /** Releases the ad when [lifecycle] is destroyed. */
    fun p(lifecycle: Lifecycle?) {
        lifecycle ?: return
        lifecycle.addObserver(AdViewLifecycleObserver(this, lifecycle))
    }

    /** Releases the ad now (the screen is going away). */
    fun k() {
        setParentDestroy(true)
        releaseAd()
    }

    /** Loads an ad for [screenId] into [layout] (a native template), reporting to [listener]. */
    fun loadLayoutAd(layout: IkmWidgetAdLayout?, screenId: String, listener: Any?) {
        if (layout != null) mAdLayout = layout
        loadAd(screenId, listener)
    }

    /** Loads an ad for [screenId], reporting to [listener]. */
    fun loadAd(screenId: String, listener: Any?) {
        j = screenId
        currentScreenName = screenId
        q = listener as? callback.AdShowCallback
        adShowCallback = q
        isParentDestroyed = false
        reloadAd(0L)
    }
}
