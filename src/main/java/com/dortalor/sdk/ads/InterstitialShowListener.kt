package com.dortalor.sdk.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a house video ad's VAST document for its player: a document with a media file is handed
 * to VastLoadedHandler on the main thread, anything else ends in the player's load error.
 */
internal class InterstitialShowListener(private val player: VastPlayer, private val xml: String) {
    suspend fun show() {
        val vast = VastAd.parse(xml)
        withContext(Dispatchers.Main) {
            when {
                vast == null -> player.sendError(VastErrorCode.ERROR_XML_PARSE)
                vast.mediaUrl == null -> player.sendError(VastErrorCode.ERROR_NO_MEDIA)
                else -> VastLoadedHandler(player, vast).handle()
            }
        }
    }
}
