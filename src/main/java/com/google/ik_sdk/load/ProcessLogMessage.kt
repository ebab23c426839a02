/*
 * Names the network of the adapter being processed lazily, for example "label, process <network>".
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class ProcessLogMessage(
    private val prefix: String,
    private val adapter: IKAdapterDto,
) : () -> String {
    override fun invoke(): String {
        return prefix + ", process " + adapter.adNetwork
    }
}
