/*
 * Builds a new HttpService on every call, using the client and base URL that HttpSettings holds at
 * that moment.
 */
package com.moloco.sdk.acm.http

import kotlin.jvm.functions.Function0

object HttpClientProvider : Function0<HttpService> {
    override fun invoke(): HttpService {
        val httpClient = HttpSettings.httpClient
        val apiUrl = HttpSettings.baseUrl
        return HttpService(httpClient, apiUrl)
    }
}
