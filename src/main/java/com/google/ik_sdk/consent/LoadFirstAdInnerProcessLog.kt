/*
 * Builds the log line written as each adapter's load task starts in loadFirstAdsCoroutine2, naming
 * its adNetwork.
 */
package com.google.ik_sdk.consent

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class LoadFirstAdInnerProcessLog(
    private val adapterDto: IKAdapterDto,
) : () -> String {
    override fun invoke(): String = "loadFirstAdInner process ${adapterDto.adNetwork}"
}
