package sdkentry

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.tormera.TormeRaInitListener

/**
 * Entry of the Tormera ad network as the SDK's Tormera helper starts it: there is no ad server
 * here, so the start completes at once (its ads then answer no fill), and the app component is the
 * one the network registered in core.ContextInfo.
 */
object ContextInfo {
    internal fun initialize(context: Context, appKey: String, listener: TormeRaInitListener) {
        AdLogger.logDebug("TormeraSdk") { "initialize appKey=${appKey.isNotEmpty()}" }
        listener.onInitialized()
    }

    fun component(context: Context): Any = core.ContextInfo.get(context)
}
