/*
 * Turns a parsed VAST ad into FullScreenAdData once loading succeeds. It logs a ready action and
 * collects the ad type, network, price and creation time from the controller's response. It then
 * appends the data to the controller's manager's pendingAds and notifies the load listener. It
 * throws if the player has no controller.
 */
package com.dortalor.sdk.ads

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class VastLoadedHandler(
    private val manager: VastPlayer,
    private val vastModel: VastAd,
) {
    fun handle() {
        val controller = manager.adController!!
        VastAnalytics.logVastAction(controller.context, "ready", controller.response.data?.network, "load")

        val adType = controller.response.data?.adType.orEmpty()
        val network = controller.response.data?.network ?: "unknown"
        val networkName = controller.networkName
        val networkPrice = controller.response.data?.price.toDoubleSafe()
        val timeUTC = controller.response.data?.createdAt.orEmpty()
        // createdAt is a UTC timestamp; 0 when it can't be parsed
        val timeLoaded = with (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)) {
            timeZone = TimeZone.getTimeZone("UTC")
            try {
                // DateFormat.parse reads only a leading match and ignores any trailing text; it
                // throws ParseException when the start of the string does not fit the pattern.
                val date = parse(timeUTC)
                date?.time ?: 0L
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }
        }

        val adData = FullScreenAdData(null, adType, vastModel, network, networkName, networkPrice, timeLoaded)
        // Takes the response id, which may be null.
        adData.trackingUrl = controller.response.data?.id
        // The data is appended before onAdLoaded, so a listener that reads pendingAds already
        // finds it.
        controller.adManager.pendingAds.add(adData)
        controller.loadListener.onAdLoaded()
    }
}
