package app.rateus

import android.annotation.SuppressLint
import android.content.Context
import app.bridge.PreferenceStore

/**
 * The app's default preference file as a [PreferenceStore], shared by the rate-us flow and the
 * main screen's per-session counters ("show_dialog_count", "current_flow", "user_reacted").
 */
object EventLoggerHolder {
    @JvmStatic
    val instance: PreferenceStore by lazy { PreferenceStore(currentApplication(), emptyMap<Any, Any>()) }

    /** The same store, under the name the rate-us flow reads it by. */
    @JvmStatic
    val logger: PreferenceStore
        get() = instance

    /** The running application (no caller hands the holder a context). */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
