/*
 * Connects web-view ad events to the load pipeline. On success it builds an AdStore from the
 * response and the loaded view, queues it in the manager's pendingAds, and only then notifies the
 * callback. On failure it records lastError before passing the error on. Impression, open, click
 * and close events are ignored here.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AdStateListener(
    private val loadResult: FullScreenAdManager,
    private val webView: AdWebView,
    private val response: DortaLorAdResponse,
    private val format: DortaLorAdFormat,
    private val callback: AdLoadListener
) : DortaLorAdListener {

    /**
     * Records the error, then tells the callback.
     */
    override fun onAdFailedToLoad(adError: DortaLorAdError) {
        loadResult.lastError = adError
        callback.onAdFailedToLoad(adError)
    }

    override fun onAdLoaded() {
        // Creation time arrives as a UTC timestamp; an unparsable value counts as 0
        val timeUTC = response.data?.createdAt.orEmpty()
        // The 'Z' in the pattern is a literal, so a timestamp with a numeric offset fails to parse
        // and falls back to 0; the timezone is set explicitly because the literal carries no zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val createdAtMillis = try {
            dateFormat.parse(timeUTC)?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
        // Network name and revenue come from the view, where AdLoadCallback2 set them before
        // loading the HTML.
        val adStore = AdStore(
            webView,
            response.data?.adType.orEmpty(),
            null,
            webView.networkName,
            format.value,
            webView.revenue,
            createdAtMillis,
            response.data?.impressiontracker,
            response.data?.clicktracker
        )
        adStore.trackingUrl = response.data?.id
        // The store is queued before the callback fires, so whatever the callback resumes already
        // finds it in pendingAds.
        loadResult.pendingAds.add(adStore)
        callback.onAdLoaded()
    }

    override fun onAdImpression(adId: String) {
    }

    override fun onAdOpened() {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }
}
