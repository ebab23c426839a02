/*
 * Holds one record read from JSON through its JsonName keys, so a payload with missing keys still
 * builds an instance.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import json.JsonName

/**
 * The Kotlin names differ from the JSON keys for format (adFormat) and typeAds (adType); the
 * tracker lists default to empty and every other field to null.
 */
data class Data(
    @JsonName("id") var id: String? = null,
    @JsonName("network") var network: String? = null,
    @JsonName("format") var adFormat: String? = null,
    @JsonName("content") var content: String? = null,
    @JsonName("price") var price: Double? = null,
    @JsonName("typeAds") var adType: String? = null,
    @JsonName("impressiontracker") var impressiontracker: ArrayList<String> = arrayListOf(),
    @JsonName("clicktracker") var clicktracker: ArrayList<String> = arrayListOf(),
    @JsonName("lurl") var lurl: String? = null,
    @JsonName("createdAt") var createdAt: String? = null
)
