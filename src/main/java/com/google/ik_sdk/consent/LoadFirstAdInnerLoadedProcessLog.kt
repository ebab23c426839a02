/*
 * Builds the per-adapter success log line that FirstAdLoadCallback records, tagged with the
 * adapter's adNetwork.
 */
package com.google.ik_sdk.consent

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class LoadFirstAdInnerLoadedProcessLog(
    private val adapterDto: IKAdapterDto,
) : () -> String {
    override fun invoke(): String = "loadFirstAdInner process ${adapterDto.adNetwork} onAdLoaded"
}
