/*
 * Validates bridge commands by the parameter keys each action needs and answers whether a method
 * name is supported. As a Gson object constructor it returns a new collection or map chosen by the
 * type code. A static parser reads a JSON payload into a OneDtResult. It falls back to refresh
 * time -1 and an empty value when the input is empty, malformed or unmatched.
 */
package app.bridge2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.bridge.ActionValidator
import app.bridge.BridgeMethods
import app.errors.ErrorReporter
import app.errors.ErrorType
import app.logging.Logger
import app.onedt.OneDtResult
import app.session.SupportChecker
import app.session.UrlStripper
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class BridgeCommandHandler(var type: Int) : BridgeHandler,
    BridgeEventSink, SupportChecker, UrlStripper, ActionValidator, ObjectConstructor<Any> {

    /**
     * Type 13 matches no case in construct, so instances made this way produce a LinkedTreeMap.
     */
    constructor() : this(13)

    // Types outside 24..29 fall back to 12
    constructor(requestedType: Int, unused: Int) : this(
        when (requestedType) {
            // No type this constructor can set reaches cases 15 to 22 of construct, so construct
            // returns a LinkedTreeMap until type is reassigned; for example 30 becomes 12 and hits
            // the default.
            24, 25, 26, 27, 28, 29 -> requestedType
            else -> 12
        }
    )

    override fun handleCommand(action: String, params: HashMap<*, *>): Boolean {
        val supportedMethods: MutableList<String> = BridgeMethods.names

        // Only the presence of keys is checked, not their values. A setOrientationProperties call
        // carrying only allowOrientationChange returns false, while any unlisted action returns
        // true.
        return when (action) {
            "open", "playVideo" -> params.containsKey("url")
            "setOrientationProperties" -> params.containsKey("allowOrientationChange") && params.containsKey("forceOrientation")

            "setResizeProperties" -> params.containsKey("width") && params.containsKey("height") && params.containsKey(
                "offsetX"
            ) && params.containsKey("offsetY") && params.containsKey("customClosePosition") && params.containsKey(
                "allowOffscreen"
            )

            "useCustomClose" -> params.containsKey("useCustomClose")
            else -> true
        }
    }

    override fun onActivity(activity: Activity) {}

    // Default collection or map implementation chosen by type
    override fun construct(): Any {
        return when (type) {
            15 -> TreeSet<Any>()
            16 -> LinkedHashSet<Any>()
            17 -> ArrayDeque<Any>()
            18 -> ArrayList<Any>()
            19 -> ConcurrentSkipListMap<Any, Any>()
            20 -> ConcurrentHashMap<Any, Any>()
            21 -> TreeMap<Any, Any>()
            22 -> LinkedHashMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>(true)
        }
    }

    val appContext: Context?
        get() = try {
            // Any exception while reading the context yields null, as does a missing application
            // instance.
            appInstance?.applicationContext
        } catch (e: Exception) {
            null
        }

    /**
     * The getter is synchronized on this handler.
     */
    @get:Synchronized
    val appInstance: GPSCamApplicationClass?
        get() {
            val application = GPSCamApplicationClass.instance
            if (application == null) {
                return null
            }
            return application
        }

    /**
     * Returns a new empty ArrayList on each call, whatever type holds.
     */
    override fun newList(): Any {
        return ArrayList<Any>()
    }

    /**
     * An exact, case-sensitive membership test.
     */
    override fun isSupported(value: String): Boolean {
        return BridgeMethods.names.contains(value)
    }

    // Drops the fixed 8-character prefix
    override fun stripPrefix(value: String): String {
        // Input shorter than eight characters makes substring throw.
        return value.substring(8)
    }

    companion object {
        @JvmStatic
        fun parseOneDt(str: String?): OneDtResult {
            // Null and empty input share the failure result of -1 and an empty value.
            if (TextUtils.isEmpty(str)) {
                Logger.log("%s : empty one dt", "OneDTParser")
                return OneDtResult(-1, "")
            }

            try {
                val optJSONObject: JSONObject? = JSONObject(str!!).optJSONObject(
                    "data"
                )
                // The property name matches case-insensitively; a missing data object or another
                // name falls through to the failure result without a report. Example: data with
                // propertyName OneDtId, refreshTime 3600 and propertyValue x gives
                // OneDtResult(3600, x), and a missing refreshTime gives -1.
                if (optJSONObject != null && "onedtid".equals(
                        optJSONObject.optString("propertyName", ""),
                        ignoreCase = true
                    )
                ) {
                    return OneDtResult(
                        optJSONObject.optLong("refreshTime", -1), optJSONObject.optString(
                            "propertyValue", ""
                        )
                    )
                }
            } catch (e: Exception) {
                // Malformed JSON is reported and logged before the failure result is returned.
                ErrorReporter.report(ErrorType.ONE_DT_PARSE_ERROR, e)
                Logger.log("%s : failed parse one dt", "OneDTParser")
            }

            return OneDtResult(-1, "")
        }
    }
}
