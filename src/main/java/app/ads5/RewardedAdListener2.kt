package app.ads5

import android.net.Uri
import logging.Logger2

/**
 * A store-page ad kept ready for a target app; [trackingUrls] are the loader's URLs it was made
 * with, and [state] says whether it can be shown.
 */
class RewardedAdListener2(private val logger: Logger2, val trackingUrls: List<String>) {
    var state: LoadState = LoadState.IDLE

    /** The URI that opens the store page [url] for [links]' app. */
    fun buildUri(url: String, links: AdLinks): Uri {
        logger.d("buildUri - ${links.appId}")
        return Uri.parse(url)
    }
}
