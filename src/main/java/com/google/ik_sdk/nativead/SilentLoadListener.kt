/*
 * Discards both load callbacks; WidgetShowListener hands it to activeListenerByScreen after a show
 * failure.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener

class SilentLoadListener : AdLoadListener {
    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
    }
}
