/*
 * Pairs a message with a Data payload that defaults to an empty Data, not null.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import json.JsonName

data class DortaLorAdResponse(
    @JsonName("message") var message: String? = null,
    @JsonName("data") var data: Data? = Data()
)
