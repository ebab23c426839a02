/*
 * Loads markup wrapped by AdWebView.wrapHtml into this view as UTF-8 HTML.
 */
package com.dortalor.sdk.ads

internal fun AdWebView.loadDataWithBaseURL(html: String) {loadDataWithBaseURL("", AdWebView.wrapHtml(html), "text/html", "UTF-8", "" )}
