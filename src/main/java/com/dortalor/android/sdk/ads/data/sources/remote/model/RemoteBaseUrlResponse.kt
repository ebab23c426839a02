package com.dortalor.android.sdk.ads.data.sources.remote.model

import json.JsonName

/**
 * Here "data" is a plain string, unlike the object in DortaLorAdResponse.
 */
data class RemoteBaseUrlResponse(
    @JsonName("message") var message: String? = null,
    @JsonName("data") var data: String? = null
)
