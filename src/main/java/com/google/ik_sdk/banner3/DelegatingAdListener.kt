/*
 * Forwards clicks and shown events to a BackupFallbackAdCallback but ignores show failures. As a
 * result, one attempt failing inside the collapse-banner loop never reaches the backup callback,
 * and the loop reports the final failure itself.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3

class DelegatingAdListener(
    private val delegate: BackupFallbackAdCallback
) : AdShowListener3 {

    override fun onAdClick() {
        delegate.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) = Unit

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate.onAdShowed(adData)
    }
}
