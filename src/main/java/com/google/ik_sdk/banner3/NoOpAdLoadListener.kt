/*
 * Implements the load listener with empty callbacks, so both load success and load failure are
 * ignored.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class NoOpAdLoadListener : AdLoadListener {

    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
    }
}
