/*
 * Builds a lazily evaluated log message describing an ad load failure.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadFailLog(private val error: IKAdError): Function0<String> {
    override fun invoke(): String = "onAdLoadFail error=$error"
}
