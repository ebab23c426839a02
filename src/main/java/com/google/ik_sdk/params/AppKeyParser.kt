package com.google.ik_sdk.params

import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object AppKeyParser {
    // Reads the trimmed "app_key" from the JSON "parameter" server value; null on any failure.
    suspend fun parse(configuration: MediationAdConfiguration): String? {
        // Malformed JSON or no "parameter" server value throws inside and gives null; a blank
        // app_key gives "" rather than null.
        return runCatching {
            Gson().fromJson<MutableMap<String?, String?>>(
                configuration.serverParameters.getString("parameter"),
                object : TypeToken<MutableMap<String?, String?>>() {}.type
            )["app_key"]?.trim()
        }.getOrNull()
    }
}
