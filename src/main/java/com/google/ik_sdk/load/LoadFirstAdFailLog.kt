package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Log message shown when the first ad fails to load in loadFirstAdInner.
 */
internal class LoadFirstAdFailLog(
    private val adapterDto: IKAdapterDto,
    private val error: IKAdError
) : () -> String {
    /**
     * Plain concatenation: prefix, adNetwork, then onAdLoadFail and the error's string form.
     */
    override fun invoke(): String = "loadFirstAdInner process " + adapterDto.adNetwork + " onAdLoadFail " + error
}
