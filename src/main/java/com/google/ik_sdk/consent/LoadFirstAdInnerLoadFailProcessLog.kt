/*
 * Builds the per-adapter failure log line that FirstAdLoadCallback records when invoked, combining
 * the adapter's adNetwork with the error's string form.
 */
package com.google.ik_sdk.consent

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class LoadFirstAdInnerLoadFailProcessLog(
    private val adapterDto: IKAdapterDto,
    private val error: IKAdError,
) : () -> String {
    override fun invoke(): String = "loadFirstAdInner process ${adapterDto.adNetwork} onAdLoadFail $error"
}
