/*
 * Logs a VAST load failure and its code, with the response network or unknown, then reports that
 * code and message to the controller's load listener; it throws when the player has no controller.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError

internal class VastErrorSender(
    private val manager: VastPlayer,
    private val vastError: VastErrorCode,
) {
    fun send() {
        val controller = manager.adController!!

        VastAnalytics.logVastAction(controller.context, "error", controller.response.data?.network, "load")
        VastAnalytics.logVastError(controller.context, "load", vastError.code.toString(), controller.response.data?.network ?: "unknown")
        controller.loadListener.onAdFailedToLoad(DortaLorAdError(vastError.code, vastError.message))
    }

}
