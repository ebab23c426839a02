package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.ik_sdk.banner3.BannerAdLoader
import com.dortalor.android.sdk.data.dto.IKSdkViewSize

/**
 * Base of the AdMob banner size loaders: the format name, the size a load asks for, and the
 * screen facts the sizes are computed from.
 */
abstract class AdLabelTrace {

    open fun getFormat(): String = "banner"

    /** The size to request for the widget [adLabel]; a plain banner unless the format resolves its own. */
    open suspend fun getAdSize(context: Context, adSize: IKSdkViewSize?, adLabel: String?): AdSize = AdSize.BANNER

    /** The screen width in pixels and the display density; (0, 0f) when they can't be read. */
    fun getDisplayMetrics(context: Context): Pair<Int, Float> = BannerAdLoader.getScreenInfo(context)
}
