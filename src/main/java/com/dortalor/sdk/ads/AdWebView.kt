/*
 * Shows one ad at a time in a WebView, either loaded from a URL or rendered from inline HTML. For
 * a URL load, the result comes later as a JSON reply from page script. For inline HTML, the page
 * load itself is the result. Each load first resets the per-load flags, then posts the load to the
 * main thread. handleLoaded marks the page loaded and reports HTML success at once, while
 * receiveMessage parses the script reply for URL loads. Every success path and each reattachment
 * calls reportImpression, which fires at most once per load.
 */
package com.dortalor.sdk.ads

import com.dortalor.sdk.ads.AdLogger.logDebug
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dortalor.android.sdk.ads.data.sources.remote.model.WebViewResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetJavaScriptEnabled")
class AdWebView(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs) {
    private var isLoaded = false
    /**
     * Picks the success path: when true, onAdLoaded waits for receiveMessage; when false,
     * handleLoaded reports it.
     */
    private var isGam = false
    internal var adListener: DortaLorAdListener? = null
    /**
     * Set only from a successful script reply; loadAd resets it to 0.0, while setHtml leaves it
     * unchanged.
     */
    var revenue: Double = 0.0
    var timeLoaded: Long = 0L
    /**
     * Once-per-load impression guard, cleared by loadAd, setHtml, destroy and resetState.
     */
    private val impressionSent = AtomicBoolean(false)
    private val renderFlag = AtomicBoolean(false)
    var networkName = ""
    var adId = ""

    init {
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Orientation is landscape
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // Orientation is portrait
            }
            Configuration.ORIENTATION_SQUARE -> {}
            Configuration.ORIENTATION_UNDEFINED -> {}
        }

        configureSettings()
        initWebViewClient()
    }

    fun setAdListener(adListener: DortaLorAdListener?) {
        this.adListener = adListener
    }

    private fun initWebViewClient() {
        webViewClient = AdWebViewClient(this)
    }

    private fun configureSettings() {
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = false
            setLightTouchEnabled(false)
            loadsImagesAutomatically = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = true
            domStorageEnabled = true
            // Lets a page served over HTTPS load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        // A WebView has third-party cookies off by default on Android 5.0 and later, so they are
        // enabled for this view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        setHorizontalScrollbarOverlay(false)
        isHorizontalScrollBarEnabled = false
        setVerticalScrollbarOverlay(false)
        isVerticalScrollBarEnabled = false
    }

    /**
     * Starts a URL load; unlike setHtml, it also clears adId and revenue and sets networkName to
     * GAM.
     */
    internal fun loadAd(url: String) {
        logDebug("loadAd $url")
        isLoaded = false
        impressionSent.set(false)
        renderFlag.set(false)
        isGam = true
        adId = ""
        revenue = 0.0
        networkName = "GAM"

        // WebView methods must run on the UI thread; posting lets callers use any thread, and the
        // load starts after this method returns.
        CoroutineScope(Dispatchers.Main).launch {
            loadUrl(url)
        }
    }

    /**
     * Renders inline HTML; adId, revenue and networkName keep whatever the previous load left.
     */
    fun setHtml(body: String) {
        logDebug("setHtml $body")
        isLoaded = false
        impressionSent.set(false)
        renderFlag.set(false)
        isGam = false

        CoroutineScope(Dispatchers.Main).launch {
            // A null base URL gives the page about:blank as its origin, so relative links in the
            // HTML do not resolve.
            loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ body,
                /* mimeType = */ "text/html",
                /* encoding = */ "utf-8",
                /* historyUrl = */ null
            )
        }
    }

    /**
     * For URL loads this only sets isLoaded and reports nothing. If the script reply arrived
     * first, the isLoaded check refused its impression, and the impression is sent only on a later
     * onAttachedToWindow.
     */
    fun handleLoaded() {
        logDebug("handleLoaded GAM=$isGam")
        isLoaded = true
        if (!isGam) {
            adListener?.onAdLoaded()
            reportImpression()
        }
    }

    /**
     * Needs the view loaded, visible and attached; compareAndSet lets only the first caller
     * through, so handleLoaded and onAttachedToWindow both calling still yield one report.
     */
    fun reportImpression() {
        if (isLoaded
            && visibility == VISIBLE
            && isAttachedToWindow
        ) {
            if (impressionSent.compareAndSet(false, true)) {
                if (!adId.isBlank()) {
                    adListener?.onAdImpression(adId)
                } else {
                    // Without an ad id the impression only goes to analytics
                    try {
                        // An analytics failure is swallowed twice, by runCatching and by the outer
                        // catch, so it never reaches the caller.
                        Bundle().let { exParams ->
                            runCatching {
                                context?.let { FirebaseAnalytics.getInstance(it) }
                                    ?.logEvent("impression_ad_id", exParams)
                            }
                        }
                    } catch (e: Exception) {
                        /* ignore */
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logDebug("onAttachedToWindow")
        // onAdOpened fires on every attachment while loaded and visible, unlike the impression,
        // which is sent once.
        if (isLoaded && visibility == VISIBLE && isAttachedToWindow) {
            adListener?.onAdOpened()
        }
        reportImpression()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    override fun destroy() {
        super.destroy()
        logDebug("destroy")
        // Dropping the listener keeps late script replies from reaching it after destruction.
        adListener = null
        isLoaded = false
        impressionSent.set(false)
        renderFlag.set(false)
    }

    @JavascriptInterface
    fun receiveMessage(message: String) {
        val webViewResponse = Gson().fromJson(message, WebViewResponse::class.java)
        logDebug("webViewResponse =$webViewResponse")

        // Success needs status success, a positive price and a non-blank ad id; a reply with price
        // 0.0 is reported as ERROR_AD_LOAD_FAIL.
        if (webViewResponse.status == "success" && webViewResponse.price > 0.0 && !webViewResponse.adId.isBlank()) {
            adId = webViewResponse.adId
            revenue = webViewResponse.price
            adListener?.onAdLoaded()
            reportImpression()
        } else {
            adListener?.onAdFailedToLoad(DortaLorAdError.ERROR_AD_LOAD_FAIL)
        }
        // The bridge is removed on the main thread, as WebView calls require; WebView applies the
        // removal from the next page load.
        CoroutineScope(Dispatchers.Main).launch {
            removeJavascriptInterface("DortaLorAd")
        }
    }

    companion object {
        /**
         * Completes a fragment in three passes, each a case-sensitive substring test: body, then
         * head or viewport meta, then html. For example, <div>ad</div> becomes <html>, a head with
         * the viewport meta, a zero-margin centered body holding the div, then </html>.
         */
        fun wrapHtml(html: String): String {
            var adsHtml = html
            // Add <body> if missing
            if (!adsHtml.contains("<body")) {
                adsHtml = buildString {
                    append("<body style=\"margin:0; text-align: center;\">\n")
                    append(adsHtml)
                    append("</body>")
                }
            }
            // Add <head> with viewport if missing
            if (!adsHtml.contains("<head")) {
                adsHtml = buildString {
                    append("<head>\n")
                    append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n")
                    append("</head>\n")
                    append(adsHtml)
                }
            } else if (!adsHtml.contains("""<meta[^>*]name\s*=\s*\\?['"]viewport\\?['"][^>]*>""".toRegex())) {
                // The meta goes right after the first opening head tag; if no complete tag is
                // found, the text is left as is.
                val headMatcher = "<head[^>]*>".toPattern().matcher(adsHtml)
                if (headMatcher.find()) {
                    adsHtml = StringBuilder(adsHtml).insert(
                        headMatcher.end(),
                        "\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n"
                    ).toString()
                }
            }
            // Add <html>
            if (!adsHtml.contains("<html")) {
                adsHtml = buildString {
                    append("<html>\n")
                    append(adsHtml)
                    append("\n</html>")
                }
            }
            return adsHtml
        }

        // Returns the listener of the given web view
        fun getListener(webView: AdWebView): DortaLorAdListener? = webView.adListener

        // Clears the loaded and impression flags of the given web view
        fun resetState(webView: AdWebView) {
            // Unlike loadAd, this leaves adId, revenue and networkName as they were.
            webView.isLoaded = false
            webView.impressionSent.set(false)
            webView.renderFlag.set(false)
        }
    }

}
