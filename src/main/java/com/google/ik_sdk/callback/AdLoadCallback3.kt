package com.google.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The outcome of one network load: the loaded [T], or the error. */
interface AdLoadCallback3<T> {
    fun onLoaded(result: T)
    fun onFailed(error: IKAdError)
}
