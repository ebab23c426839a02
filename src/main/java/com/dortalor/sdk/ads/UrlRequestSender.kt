/*
 * Sends one blocking GET to the URL with a new OkHttpClient, timed by Firebase Performance, and
 * closes the response unread; Android forbids this call on the main thread.
 */
package com.dortalor.sdk.ads

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request

internal class UrlRequestSender(
    private val url: String
) {
    fun send() {
        val httpClient = OkHttpClient()
        val request = Request.Builder().apply {
            url(this@UrlRequestSender.url)
        }.build()
        FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).close()
    }
}
