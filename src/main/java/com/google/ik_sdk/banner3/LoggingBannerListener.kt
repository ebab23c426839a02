/*
 * Wraps an AdLoadListener so that each load result is forwarded unchanged and then logged under
 * the "BannerController" tag. The wrapped listener is called first for success and for failure,
 * and logging happens only afterwards.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.loader.LoadFailMessage as LoadFailLogMessage
import com.google.ik_sdk.s.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class LoggingBannerListener(
    private val delegate: AdLoadListener,
) : AdLoadListener {
    override fun onAdLoaded() {
        delegate.onAdLoaded()
        AdLogger.log("BannerController", PreloadLoadedLogMessage)
    }

    override fun onAdLoadFail(error: IKAdError) {
        delegate.onAdLoadFail(error)
        // The failure log text is built from the same error that was just passed on.
        AdLogger.log("BannerController", LoadFailLogMessage(error))
    }
}
