/*
 * Holds the shared HTTP setup for the bid API: a lazily built OkHttp client with fixed timeouts
 * and a logging interceptor, and Retrofit services built from the current baseUrl. The service
 * uses the shared client, while fallbackService uses a Retrofit instance built without a custom
 * client. A maintainer should change baseUrl before the first access to either lazy value.
 */
package com.dortalor.sdk.ads

import interceptor.LoggingInterceptor
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.Retrofit

internal object ApiClient {

  internal var baseUrl: String = "https://api-mediation-bid.example/"

  private var cachedService: BidApi? = null

  private val interceptors = ArrayList<Interceptor>()

  /**
   * The base URL is read once, on first access, and is not read again afterwards.
   */
  internal val retrofitLazy = lazy {
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(clientLazy.value)
      .addConverterFactory(ApiJsonConverterFactory())
      .build()
  }

  internal val clientLazy = lazy {
    buildClient()
  }

  /**
   * No client is set here, so this instance does not get the timeouts or interceptors from
   * buildClient.
   */
  private val serviceLazy = lazy {
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(ApiJsonConverterFactory())
      .build()
      .create(BidApi::class.java)
  }

  /** The cached service, or a fresh one when none has been cached yet. */
  val service: BidApi
    get() = cachedService ?: retrofitLazy.value.create(BidApi::class.java)

  /**
   * The value is built on first access and then reused.
   */
  val fallbackService: BidApi
    get() = serviceLazy.value

  /** Recreates the cached service from the shared Retrofit instance. */
  fun resetService() {
    // Until this runs, cachedService is null and each read of service creates a new instance.
    cachedService = retrofitLazy.value.create(BidApi::class.java)
  }

  fun buildClient(): OkHttpClient {
    val builder = OkHttpClient().newBuilder()
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
    // Clearing the list first stops repeated calls from adding duplicate interceptors.
    interceptors.clear()
    registerDefaultInterceptors()
    interceptors.forEach { builder.addInterceptor(it) }
    return builder.build()
  }

  private fun registerDefaultInterceptors() {
    interceptors.add(LoggingInterceptor())
  }

  /** Proceeds with the request; on failure returns a synthetic response carrying the error. */
  fun proceedSafely(chain: Interceptor.Chain): Response {
    return try {
      chain.proceed(chain.request().newBuilder().build())
    } catch (e: Exception) {
      // The exception is mapped to a status code. For example, a SocketTimeoutException gives 408
      // and an UnknownHostException gives 400. Any other failure gives 404.
      val code: Int = when {
        e is SocketTimeoutException -> 408
        e is UnknownHostException || e is ConnectionShutdownException -> 400
        e is IOException || e is IllegalStateException -> 404
        else -> 404
      }
      // The body is the exception's text inside braces, with no media type.
      val bodyStr = "{$e}"
      Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message(e.message ?: "")
        .body(bodyStr.toResponseBody(null))
        .build()
    }
  }
}
