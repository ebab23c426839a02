/*
 * Builds the log text for a failed ad show from the stored IKAdError.
 */
package com.google.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdsShowFailLog(private val error: IKAdError) : () -> String {
    override fun invoke(): String = "onAdsShowFail code=$error"
}
