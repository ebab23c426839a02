/*
 * Each call builds a Retrofit instance on ApiClient.baseUrl with ApiClient's HTTP client; Retrofit
 * tries converter factories in the order they were added, so Gson handles only types the first
 * factory declines.
 */
package com.dortalor.sdk.ads

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitFactory {
    val instance : () -> Retrofit = {
        Retrofit.Builder().run {
            baseUrl(ApiClient.baseUrl)
            addConverterFactory(sn.k_2())
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(ApiClient.buildClient())
            build()
        }
    }
}
