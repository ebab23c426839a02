/*
 * Holds the status, price and ad id read from JSON, each defaulting to empty or zero.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import json.JsonName

data class WebViewResponse(
    @field:JsonName("status")
    var status: String = "",

    @field:JsonName("price")
    var price: Double = 0.0,

    @field:JsonName("adId")
    var adId: String = "",
)
