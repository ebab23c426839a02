/*
 * Picks the API base URL. A stored value that is not blank is applied at once. Otherwise a URL is
 * fetched through fallbackService, then stored and applied. A blank result leaves the current URL
 * unchanged, and each failure is either ignored or only logged.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteBaseUrlResponse
import kotlinx.coroutines.flow.first

suspend fun requestBaseUrl() {
  // A stored base URL wins; any failure here falls through to the remote request.
  try {
    val savedUrl = DataStoreAccess.getDataStore().first()
    if (!savedUrl.isNullOrBlank()) {
      ApiClient.baseUrl = savedUrl
      // Rebuilds the cached service after the base URL changes.
      ApiClient.resetService()
      return
    }
  } catch (e: Throwable) {
  }

  try {
    val response = ApiClient.fallbackService.fetchBaseUrl()
    val state = try {
      if (response.isSuccessful) {
        val body = response.body()
        // A successful response with a null body counts as an error.
        if (body != null) State.Success(body) else State.Error("Empty body", null)
      } else {
        State.Error(response.message(), response.code())
      }
    } catch (e: Exception) {
      State.Error(e.message, null)
    }
    when (state) {
      is State.Success -> {
        val newUrl = (state.data as RemoteBaseUrlResponse?)?.data
        if (!newUrl.isNullOrBlank()) {
          // The value is stored first, so later calls pick it up in the first branch.
          DataStoreAccess.putString(newUrl)
          ApiClient.baseUrl = newUrl
          ApiClient.resetService()
        }
        AdLogger.logDebug("requestBaseUrl State.Success: $newUrl")
      }
      is State.Error -> AdLogger.logDebug("requestBaseUrl State.Error ${state.code} ${state.message}")
    }
  } catch (e: Throwable) {
    AdLogger.logDebug("requestBaseUrl State.Error ${e.message}")
  }
}
