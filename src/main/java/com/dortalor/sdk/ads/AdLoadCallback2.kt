/*
 * Turns the outcome of an ad request into the Boolean result of a suspended coroutine. A failed
 * request or an unusable response stores an error in the shared FullScreenAdManager's lastError
 * and resumes the coroutine with false. A usable response goes to a VastPlayer for video or to an
 * AdWebView for other types. Each of those gets listeners built from the same manager and
 * continuation, so they supply the final result.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import kotlinx.coroutines.CancellableContinuation

class AdLoadCallback2(
    private val context: Context,
    private val format: DortaLorAdFormat,
    private val loadResult: FullScreenAdManager,
    private val continuation: CancellableContinuation<Boolean>
) : DortaLorAdLoadCallback {

    override fun onAdFailedToLoad(adError: DortaLorAdError) {
        loadResult.lastError = adError
        ContinuationUtils.resumeSafely(false, continuation)
    }

    override fun onAdLoaded(adResponse: DortaLorAdResponse) {
        // A response is usable only when data is present, content is non-empty and price is above
        // zero; a price of 0 sends it to the AD_RESPONSE_INVALID branch.
        if (adResponse.data != null
            && !adResponse.data?.content.isNullOrEmpty()
            && adResponse.data?.price.orZero() > 0
        ) {
            // Only an exact match with VIDEO's value takes the video path; every other type string
            // goes to the web view.
            if (adResponse.data?.adType == DortaLorAdType.VIDEO.value) {
                VastAnalytics.logVastAction(context, "request", adResponse.data?.network, "load")
                VastPlayer(
                    context, 
                    WebAdRequestCallback(
                        context, 
                        adResponse, 
                        VideoAdLoadResultListener(loadResult, continuation), 
                        format, 
                        loadResult
                    )
                ).loadVideoWithData(adResponse.data?.content.orEmpty())
            } else {
                AdWebView(context, null).apply {
                    adListener = AdStateListener(
                        loadResult, 
                        this, 
                        adResponse, 
                        format,
                        AdLoadResultListener(loadResult, continuation)
                    )
                    // These fields are set before setHtml because AdStateListener reads the view's
                    // networkName and revenue when the load finishes.
                    adId = adResponse.data?.id.orEmpty()
                    revenue = adResponse.data?.price.orZero()
                    networkName = adResponse.data?.network.orEmpty()
                    setHtml(adResponse.data?.content.orEmpty())
                }
            }
        } else {
            loadResult.lastError = DortaLorAdError.AD_RESPONSE_INVALID
            ContinuationUtils.resumeSafely(false, continuation)
        }
    }
}
