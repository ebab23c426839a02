package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder
import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteNotice

/**
 * Wraps the ids in a notice, encrypts it and posts it to the bid API, then logs the outcome. Every
 * error is caught and nothing is returned.
 */
suspend fun sendNotice(elementId: String?, adUnit: String?) {
  try {
    val remoteNotice = RemoteNotice(elementId, adUnit)
    val encryptedPayload = DortaLorAdHolder.encryptObject(remoteNotice, RemoteNotice::class.java)
    AdLogger.logDebug("remoteNotice $remoteNotice")
    // When encryption returns null, no request is sent.
    if (encryptedPayload == null) return
    val response = ApiClient.service.postBidNotice(encryptedPayload)
    // A response that fails or has no body becomes State.Error. Its code is null when the body was
    // missing or reading the response threw.
    val state = try {
      if (response.isSuccessful) {
        val body = response.body()
        if (body != null) State.Success(body) else State.Error("Empty body", null)
      } else {
        State.Error(response.message(), response.code())
      }
    } catch (e: Exception) {
      State.Error(e.message, null)
    }
    when (state) {
      is State.Success -> AdLogger.logDebug("State.Success")
      is State.Error -> AdLogger.logDebug("State.Error${state.message}${state.code}")
    }
  } catch (e: Throwable) {
    AdLogger.logDebug("State.onFailure:$e")
  }
}
