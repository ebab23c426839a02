/*
 * Runs when the web ad view finishes loading. It stamps the view with the response's parsed
 * creation time, hands the view to the loader's resetState, and then resumes the waiting coroutine
 * with true.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import kotlin.coroutines.Continuation

class WebAdLoadedCallback(
    internal val loader: AdViewController,
    internal val continuation: Continuation<Boolean>,
    private val response: DortaLorAdResponse
) : AdLoadOutcome {
    override fun onWebViewLoaded(
        dortaLorWebAdView: AdWebView,
        timeUTC: String
    ) {
        AdLogger.logDebug("ad createdAt = ${response.data?.createdAt.orEmpty()}")
        AdLogger.logDebug("ad createdAt = ${response.data?.createdAt.orEmpty().parseTimestamp()}")
        dortaLorWebAdView.timeLoaded = response.data?.createdAt.orEmpty().parseTimestamp()
        // This runs before the resume, so the loader already holds the view when the awaiting
        // coroutine continues.
        loader.resetState(dortaLorWebAdView)
        ContinuationUtils.resumeSafely(true, continuation)
    }
}
