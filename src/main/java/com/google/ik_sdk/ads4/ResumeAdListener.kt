/*
 * Forwards each resume-ad outcome to ActivityTracker.resumeCallback, clears
 * ActivityTracker.isResumeShowing, and logs the outcome through FuncBridge under the
 * "showResumeAd" key.
 */
package com.google.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import listener.AdsListener

class ResumeAdListener : AdsListener {
    override fun onAdsShowed() {
        FuncBridge.registerFunc("showResumeAd", AdsShowedLog)
        ActivityTracker.isResumeShowing = false
        ActivityTracker.resumeCallback?.onAdsShowed()
    }

    override fun onAdsDismiss() {
        ActivityTracker.isResumeShowing = false
        FuncBridge.registerFunc("showResumeAd", AdsDismissLog)
        ActivityTracker.resumeCallback?.onAdDismiss()
    }

    /**
     * In the fail and timeout paths the callback runs before the flag is cleared, so it still sees
     * the earlier isResumeShowing value; the showed and dismiss paths clear the flag first.
     */
    override fun onAdsShowFail(error: IKAdError) {
        ActivityTracker.resumeCallback?.onAdsShowFail()
        ActivityTracker.isResumeShowing = false
        FuncBridge.registerFunc("showResumeAd", AdsShowFailLog(error))
    }

    override fun onAdsShowTimeout() {
        ActivityTracker.resumeCallback?.onAdsShowTimeout()
        ActivityTracker.isResumeShowing = false
        FuncBridge.registerFunc("showResumeAd", AdsShowTimeoutLog)
    }
}
