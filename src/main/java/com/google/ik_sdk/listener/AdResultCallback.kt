package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told the result of one network request for an ad view: the loaded view, or the error. */
interface AdResultCallback {
    fun onSuccess(adView: Any)
    fun onError(ikError: IKAdError)
}
