package com.google.ik_sdk.banner3

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork

/**
 * Base of the banner loaders of each network, and the screen facts their ad sizes are computed
 * from.
 */
abstract class BannerAdLoader(val adNetwork: AdNetwork) {

    companion object {
        /** The screen width in pixels and the display density; (0, 0f) when they can't be read. */
        fun getScreenInfo(context: Context?): Pair<Int, Float> = runCatching {
            val metrics = context!!.resources.displayMetrics
            metrics.widthPixels to metrics.density
        }.getOrDefault(0 to 0f)
    }
}
