/*
 * Wraps FullScreenAdManager.loadAd so one format can be loaded for the given manager from a
 * coroutine.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat

class PreloadAdLambda(
    private val context: Context,
    private val format: DortaLorAdFormat,
    private val loader: FullScreenAdManager
) {
    suspend fun invoke() {
        FullScreenAdManager.loadAd(context, format, loader)
    }
}
