/*
 * Mode 0 puts the web view, made transparent and visible, into a new FrameLayout it fills; any
 * other mode ignores the argument and returns DisposeHandle(webView, 5).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui.DisposeHandle

class WebViewHost(
    val webView: WebView,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val context = p1 as Context

            FrameLayout(context).apply {
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.visibility = View.VISIBLE
                // -1 is MATCH_PARENT in both directions; addView throws if webView already has a
                // parent.
                addView(webView, ViewGroup.LayoutParams(-1, -1))
            }
        }

        else -> {
            DisposeHandle(webView, 5)
        }
    }
}
