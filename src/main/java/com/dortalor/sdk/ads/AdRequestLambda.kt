/*
 * Requests an ad for one ad unit and reports the outcome through the load callback. invoke builds
 * a RemoteDortaLorAd, encrypts it with DortaLorAdHolder, posts it through
 * NetworkConfig.service.postBid, turns the result into ApiStateSuccess or ApiStateError, and
 * decodes a success payload with DortaLorAdHolder.getObject. Each outcome becomes one callback,
 * launched on the main dispatcher in the caller's scope through AdsExecutor.launchOnMain, so the
 * request can run off the main thread while listeners run on it.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteDortaLorAd
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import kotlinx.coroutines.CoroutineScope

class AdRequestLambda(
    private val adUnitId: String,
    private val callback: DortaLorAdLoadCallback
) {
    /**
     * Suspends during the network call; an exception thrown anywhere inside, including a failed
     * decode or cast, is caught and reported as onDecryptError with its message.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val remoteAds = RemoteDortaLorAd()
        remoteAds.setAdunit(adUnitId)
        logDebug("remoteAds : $remoteAds")
        try {
            val body = DortaLorAdHolder.encryptObject(remoteAds, RemoteDortaLorAd::class.java)
            logDebug("body : $body")
            // A null encrypted body means nothing is sent, and the caller gets onNoFill with no
            // state.
            if (body == null) {
                AdsExecutor.launchOnMain(scope) { callback.onNoFill() }
                return
            }
            val result = NetworkConfig.service.postBid(body)
            // A failed HTTP call, a missing body or a thrown exception becomes an error state
            val apiState = try {
                if (result.a()) {
                    val responseBody = result.b
                    if (responseBody != null) {
                        ApiStateSuccess(responseBody)
                    } else {
                        ApiStateError("Empty body")
                    }
                } else {
                    val rawResponse = result.a
                    ApiStateError(rawResponse.d, rawResponse.f)
                }
            } catch (e: Exception) {
                ApiStateError(e.message)
            }
            when (apiState) {
                is ApiStateSuccess -> {
                    val data = apiState.data
                    logDebug("requestAds State.Success: $data")
                    // A null payload and a payload that decodes to null both report
                    // invalid_response; a payload that is not a String fails the cast and reaches
                    // the outer catch.
                    if (data == null) {
                        AdsExecutor.launchOnMain(scope) { callback.onDecryptError("invalid_response") }
                        return
                    }
                    val response = DortaLorAdHolder.getObject(data as String, DortaLorAdResponse::class.java)
                    logDebug("repsonse: $response")
                    if (response == null) {
                        AdsExecutor.launchOnMain(scope) { callback.onDecryptError("invalid_response") }
                    } else {
                        AdsExecutor.launchOnMain(scope) { callback.onAdLoaded(response) }
                    }
                }

                is ApiStateError -> {
                    logDebug("requestAds State.Error ${apiState.code} ${apiState.message}")
                    AdsExecutor.launchOnMain(scope) { callback.onNoFill(apiState) }
                }
            }
        } catch (e: Throwable) {
            AdsExecutor.launchOnMain(scope) { callback.onDecryptError(e.message) }
        }
    }
}
