/*
 * A load listener whose loaded and failed callbacks both return without any effect.
 */
package com.google.ik_sdk.ads5

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class SilentAdLoadListener : AdLoadListener {
    override fun onAdLoaded() = Unit

    override fun onAdLoadFail(error: IKAdError) = Unit

}
