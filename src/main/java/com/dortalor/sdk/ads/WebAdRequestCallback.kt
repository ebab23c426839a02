package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat

/**
 * What a VAST player loads for: the served response, who is told the result, the ad's format and
 * the manager that queues the loaded ad.
 */
internal class WebAdRequestCallback(
    val context: Context,
    val response: DortaLorAdResponse,
    val loadListener: AdLoadListener,
    val format: DortaLorAdFormat,
    val adManager: FullScreenAdManager
) {
    /** The format value the loaded ad is queued under. */
    val networkName: String get() = format.value
}

/** A video ad's load result resumes the waiting loader the same way a web ad's does. */
typealias VideoAdLoadResultListener = AdLoadResultListener
