package com.google.ik_sdk.runtime

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** One-shot outcome of an AdMob load: the loaded ad object, or the error. */
interface AdLoadCallback3 {
    fun onLoadSuccess(result: Any?)
    fun onLoadFailed(error: IKAdError)
}
