/*
 * A load listener that ignores both load success and failure, for callers needing none.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class EmptyAdLoadListener2 : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
