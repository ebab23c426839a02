package com.google.ik_sdk.params

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object UnitIdParser {
    // Reads the trimmed "unit_id" from the JSON "parameter" value; null on any failure.
    suspend fun parse(bundle: Bundle): String? {
        // Malformed JSON or an absent "parameter" throws inside and gives null; a blank unit_id
        // gives "" rather than null.
        return runCatching {
            Gson().fromJson<MutableMap<String?, String?>>(
                bundle.getString("parameter"), object : TypeToken<MutableMap<String?, String?>>() {}.type
            )["unit_id"]?.trim()
        }.getOrNull()
    }
}
