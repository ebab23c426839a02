/*
 * Connects an AdWebView to WebView callbacks: a finished page tells the ad view it has loaded, a
 * starting page resets its state, and link taps are routed. Web links to a different host open in
 * a Custom Tab. Other schemes go to the system as a view intent. In both cases a click is reported
 * to the ad view's listener only when the launch succeeds.
 */
package com.dortalor.sdk.ads

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.ClientCertRequest
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import logging.LogFormatter
import text.StringUtils
import java.net.URL

internal class AdWebViewClient(private val adWebView: AdWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        AdLogger.logDebug("onPageFinished")
        adWebView.handleLoaded()
    }
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AdLogger.logDebug("onPageStarted " + url)
        AdWebView.resetState(adWebView)
    }
    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        super.onReceivedClientCertRequest(view, request)
    }
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the link itself; returning false lets it
        // load in place.
        if (request == null) return false
        // A URL with no host gets an empty host, so non-web schemes are handed to the system.
        (request.url?.host ?: "").let { host ->
            if (StringUtils.startsWith(request.url.scheme, "http", false) || StringUtils.startsWith(request.url.scheme, "https", false)) {
                val currentHost = try {
                    // A null or malformed current page URL throws here and falls back to an empty
                    // host. The comparison then matches only a link whose host is also empty.
                    URL(view?.url).host ?: ""
                } catch (e: Exception) {
                    ""
                }
                // Links within the same host stay in the WebView
                if (currentHost == host) return false
                // A click is reported only when the Custom Tab launched; the ad page never
                // navigates away.
                try {
                    CustomTabsIntent.Builder().build().launchUrl(adWebView.context, request.url)
                    AdWebView.getListener(adWebView)?.onAdClicked()
                } catch (e: Throwable) {
                    LogFormatter.log("Failed to open URL externally: ", request.url.toString(), "TAG")
                }
                // Returned even when the launch failed, so a failed external open still leaves the
                // ad page where it is.
                return true
            } else {
                val intent = Intent(Intent.ACTION_VIEW, request.url)
                try {
                    adWebView.context.startActivity(intent)
                    AdWebView.getListener(adWebView)?.onAdClicked()
                } catch (e: ActivityNotFoundException) {
                    LogFormatter.log("Failed to load URL with scheme: ", request.url.scheme, "TAG")
                }
                return true
            }
        }
        return false
    }
}
