/*
 * Wraps the captured exception in an IKError and delivers it to the callback's onFail.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKError
import callback.AdCallback

class FailCallbackRunner(private val iAdsListener: AdCallback, private val e: Exception) {
    suspend fun run() = iAdsListener.onFail(IKError(e))
}
