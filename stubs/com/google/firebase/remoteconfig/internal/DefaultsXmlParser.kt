// Stand-in for Firebase Remote Config's DefaultsXmlParser (com.google.firebase.remoteconfig.internal): reads a
// defaults XML resource (<defaultsMap><entry><key/><value/></entry>...) with the XmlResourceParser.
package com.google.firebase.remoteconfig.internal

import android.content.Context
import android.util.Log
import org.xmlpull.v1.XmlPullParser

object DefaultsXmlParser {
    @JvmStatic
    fun getDefaultsFromXml(context: Context, resourceId: Int): Map<String, String> {
        val defaults = HashMap<String, String>()
        try {
            context.resources.getXml(resourceId).use { parser ->
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> tag = parser.name
                        XmlPullParser.TEXT -> when (tag) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "entry") {
                                if (key != null && value != null) defaults[key!!] = value!!
                                key = null
                                value = null
                            }
                            tag = null
                        }
                    }
                    event = parser.next()
                }
            }
        } catch (e: Exception) {
            // Any exception, including a missing resource, is logged here and the entries read so
            // far are returned, while Firebase catches only XML and I/O errors.
            Log.e("FirebaseRemoteConfig", "could not read the defaults XML", e)
        }
        return defaults
    }
}
