package com.google.ik_sdk.params

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object PricePointParser {
    // Reads the trimmed "price_point" from the JSON "parameter" value; null on any failure.
    suspend fun parse(bundle: Bundle): String? {
        // Malformed JSON or an absent "parameter" throws inside and gives null; a blank
        // price_point gives "" rather than null.
        return runCatching {
            Gson().fromJson<MutableMap<String?, String?>>(
                bundle.getString("parameter"), object : TypeToken<MutableMap<String?, String?>>() {}.type
            )["price_point"]?.trim()
        }.getOrNull()
    }
}
