/*
 * Discards both load callbacks; WidgetShowListener hands it to activeListenerByScreen after a
 * successful show.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener

class QuietLoadListener : AdLoadListener {
    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
    }
}
