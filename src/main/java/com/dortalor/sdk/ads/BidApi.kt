/*
 * Retrofit endpoints for posting bids, posting bid notices and fetching a remote base URL. Bodies
 * are sent as plain text, and responses stay wrapped so callers can read the status and the
 * nullable body.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteBaseUrlResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.Response as HttpResponse

internal interface BidApi {
    @POST("api/v1/bid")
    @Headers("Content-Type: text/plain")
    suspend fun postBid(@Body body: String): HttpResponse<String?>

    @GET("api/v1/location-url/location")
    suspend fun fetchBaseUrl(): HttpResponse<RemoteBaseUrlResponse?>

    @POST("api/v1/bid/notice")
    @Headers("Content-Type: text/plain")
    suspend fun postBidNotice(@Body body: String): HttpResponse<String?>
}
