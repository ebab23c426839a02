/*
 * Loads the URL, then exposes the web view to its scripts as DortaLorAd.
 */
package com.dortalor.sdk.ads

suspend fun loadWebView(webView: AdWebView, url: String) {
  webView.apply {
    loadUrl(url)
    addJavascriptInterface(this, "DortaLorAd")
  }
}
