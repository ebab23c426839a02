/*
 * Builds a one-line message naming the screen and the ad format. The format text comes from the
 * format's toString.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

class ScreenAdsTypeLog(private val adsType: IKAdFormat, private val screenName: String) : () -> String {
    override fun invoke(): String =
        "screenName=$screenName adsType=$adsType"
}
