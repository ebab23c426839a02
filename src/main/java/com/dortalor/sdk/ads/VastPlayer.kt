/*
 * Starts VAST playback from XML data. With a network available it hands the XML to
 * InterstitialShowListener on the IO dispatcher; otherwise it reports ERROR_NO_NETWORK. Errors go
 * out on the main thread through VastErrorSender, and only when a controller is present; with a
 * null controller they are dropped.
 */
package com.dortalor.sdk.ads

import com.dortalor.sdk.ads.AdLogger.logDebug
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VastPlayer(
    val context : Context,
    val adController: WebAdRequestCallback?
) {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun loadVideoWithData(xmlData: String) {
        logDebug("VASTPlayer loadVideoWithData\n" + xmlData)
        if (context.isNetworkAvailable()) {
            scope.launch(Dispatchers.IO) {
                InterstitialShowListener(this@VastPlayer , xmlData).show()
            }
        } else {
            sendError(VastErrorCode.ERROR_NO_NETWORK)
        }
    }

    fun sendError(vastError: VastErrorCode) {
        logDebug("VASTPlayer  sendError")
        if (adController != null) {
            scope.launch(Dispatchers.Main) {
                VastErrorSender(this@VastPlayer, vastError).send()
            }
        }
    }

}
