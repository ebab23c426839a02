/*
 * Builds a deferred log line giving how long a screen has been blocked.
 */
package com.google.ik_sdk.ads3

internal class BlockTimeLogMessage constructor(
    private val screenId: String,
    private val currentTime: Long,
    private val mAdsManager: AdsManager
) : () -> String {
    override fun invoke(): String {
        // currentTime is fixed at construction, while blockStartTime is read at invoke time; for
        // example, 5000 and 3200 give 1800.
        return "screen=" + screenId + " block time: " + (currentTime - mAdsManager.blockStartTime)
    }
}
