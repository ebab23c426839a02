// Stand-in for Smaato's web-view module and client callback (com.smaato.sdk.core.webview.DiWebViewLayer, BaseWebViewClient).
package com.smaato.sdk.core.webview

import android.webkit.WebViewClient
import com.smaato.sdk.core.di.DiRegistry

open class BaseWebViewClient : WebViewClient() {
    interface WebViewClientCallback {
        fun onRenderProcessGone()
    }
}

object DiWebViewLayer {
    @JvmStatic
    fun b(registry: DiRegistry) {
        registry.registerFactory("BaseWebViewClient") { BaseWebViewClient() }
    }
}
