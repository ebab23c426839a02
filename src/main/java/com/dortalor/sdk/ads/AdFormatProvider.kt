package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Source of house full-screen ads for an ad unit. This build requests nothing from a server, so
 * every request ends without an ad (no fill).
 */
class AdFormatProvider {
    suspend fun getBanner(context: Context, adUnitId: String): ApiResult =
        ApiResult.Error(DortaLorAdError.AD_NOT_AVAILABLE)

    companion object {
        val instance: () -> AdFormatProvider = { AdFormatProvider() }
    }
}
