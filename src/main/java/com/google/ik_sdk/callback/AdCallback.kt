package com.google.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told when a first-ad or app-open show fails, with the error. */
interface AdCallback {
    fun onError(error: IKAdError)
}
