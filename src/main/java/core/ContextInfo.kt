package core

import android.content.Context

/** The Tormera SDK's component of the app, registered when the SDK starts. */
object ContextInfo {
    @Volatile
    var component: Any? = null

    /** The app's component; throws IllegalStateException while the SDK has not registered one. */
    fun get(context: Context): Any = checkNotNull(component) { "Tormera SDK not started" }
}
