/*
 * Builds the per-screen failure message that BannerPreloadListener logs. The error appears through
 * its toString.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ScreenErrorLog(private val screenName: String, private val error: IKAdError) : () -> String {
    override fun invoke(): String =
        "screen = $screenName error = $error"
}
