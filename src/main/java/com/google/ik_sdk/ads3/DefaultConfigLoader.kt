/*
 * Reads the bundled ik_sdk_config XML defaults through Firebase Remote Config's internal parser
 * and returns them as a JSON object. Each call parses again, with nothing cached, and runs on the
 * caller's dispatcher.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.json.JSONException
import org.json.JSONObject

internal class DefaultConfigLoader(private val context: Context) {
    suspend fun load(): JSONObject? {
        val defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.ik_sdk_config)
        // A JSONException while building the container yields null instead of propagating; other
        // exceptions still escape to the caller.
        val container = try {
            val container = ConfigContainer.newBuilder()
            val replaceConfigsWith = container.replaceConfigsWith(defaultsFromXml)
            replaceConfigsWith.build()
        } catch (e: JSONException) {
            null
        }
        // Null here means building failed, so callers must handle a missing default config.
        return container?.configs
    }
}
