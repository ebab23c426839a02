package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The log line of a failed native load. */
class BaseUrlFlow(private val error: IKAdError) : () -> Any? {
    override fun invoke(): Any? = "loadAd_ onAdLoadFail_ $error"
}
