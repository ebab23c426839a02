/*
 * Holds one optional adunit string, read from the JSON key adunit.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import json.JsonName

data class RemoteDortaLorAd(
    @JsonName("adunit") var adunit: String? = null
)
