/*
 * AdLoadListener that ignores both the loaded and failed callbacks, for callers that need no load
 * result.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class EmptyAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
