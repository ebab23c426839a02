/*
 * Maps the JSON keys adsId and format, keeping format under the name typeAds.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import json.JsonName

data class RemoteNotice(
    @JsonName("adsId") var adsId: String? = null,
    @JsonName("format") var typeAds: String? = null
)
