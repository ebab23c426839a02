package com.google.ik_sdk.banner3

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the banner loaders of each network, and the screen facts their ad sizes are computed
 * from.
 */
abstract class BannerAdLoader(val adNetwork: AdNetwork) {
    /** Shows this network's loaded banner for [screen] in [adView] on [scope]; [listener] hears the outcome. */
    abstract fun load(
        scope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        tracker: AdEventTracker,
        listener: AdShowListener3,
    )

    companion object {
        /** The screen width in pixels and the display density; (0, 0f) when they can't be read. */
        fun getScreenInfo(context: Context?): Pair<Int, Float> = runCatching {
            val metrics = context!!.resources.displayMetrics
            metrics.widthPixels to metrics.density
        }.getOrDefault(0 to 0f)
    }
}
