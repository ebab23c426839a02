package com.dortalor.sdk.ads

/**
 * Reports that a house ad was shown (AdsExecutor.trackAdEvent): its tracking id and format. The
 * SDK's notice goes to its server, which this build never calls, so the report is only logged.
 */
internal class BannerLoadJob(private val adTag: String, private val adsType: String) {
    fun run() {
        AdLogger.logDebug("trackAdEvent adTag=$adTag adsType=$adsType")
    }
}
