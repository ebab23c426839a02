/*
 * Decorates an AdLoadListener so each load outcome is logged under the inline-banner tag before
 * the delegate receives it.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class LoggingBannerInlineListener(
    private val delegate: AdLoadListener
) : AdLoadListener {
    override fun onAdLoaded() {
        AdLogger.log("BannerInlineController_", BackupLoadedMessage)
        // Logging comes first, so the entry is written even if the delegate throws.
        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("BannerInlineController_", PreloadFailMessage(error))
        delegate.onAdLoadFail(error)
    }
}
