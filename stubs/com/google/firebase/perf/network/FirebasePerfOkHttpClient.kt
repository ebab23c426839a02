// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (com.google.firebase.perf.network): passes the call through untimed.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
