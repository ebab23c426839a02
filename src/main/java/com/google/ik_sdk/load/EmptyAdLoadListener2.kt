/*
 * Second no-op AdLoadListener whose callbacks both do nothing, so a load started with it reports
 * nowhere.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class EmptyAdLoadListener2 : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
