package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told whether a one-off SDK step (a network's initialization, …) succeeded. */
interface AdResultListener {
    fun onSuccess()

    fun onFailure(error: IKAdError)
}
