/*
 * Formats a per-adapter load failure lazily. It combines the label, the adapter's network and the
 * error, as logged from AdLoadCallbackAdapter.onAdLoadFail.
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class LoadFailWithErrorLog(
    private val prefix: String,
    private val adapter: IKAdapterDto,
    private val error: IKAdError,
) : () -> String {
    override fun invoke(): String {
        return prefix + ", process " + adapter.adNetwork + " onAdLoadFail " + error
    }
}
