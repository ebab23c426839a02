/*
 * Forwards show events to an optional NativeShowListener and logs shows and show failures; when
 * the delegate is null, those events are still logged and clicks are dropped.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import showlistener.NativeShowListener

class NativeAdCallbackForwarder(
    delegate: NativeShowListener?,
) : AdShowListener3 {

    /**
     * The assignment compiles only because NativeShowListener is a subtype of AdShowListener3, so
     * every forwarded call goes through that interface.
     */
    private val delegate: AdShowListener3? = delegate

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate?.onAdShowed(adData)
        AdLogger.log("IKNativeController_", ::DisplayAdShowedLog)
    }

    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate?.onAdShowFail(error)
        AdLogger.log("IKNativeController_", { DisplayAdShowFailLog(error) })
    }

}
