/*
 * An AdResultListener that ignores both outcomes; it is passed when banner setup initializes the
 * SDK.
 */
package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdResultListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class NoOpAdResultListenerTwo : AdResultListener {

    override fun onFailure(error: IKAdError) {

    }

    override fun onSuccess() {

    }
}
