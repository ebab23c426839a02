/*
 * Builds the success log text lazily, for example "label, process <network> onAdLoaded", only when
 * the logger invokes it.
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class AdLoadedLogMessage(
    private val prefix: String,
    private val adapter: IKAdapterDto,
) : () -> String {
    override fun invoke(): String {
        return prefix + ", process " + adapter.adNetwork + " onAdLoaded"
    }
}
