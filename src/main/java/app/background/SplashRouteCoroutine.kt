/*
 * Waits five seconds, then preloads one native ad placement. The choice depends on the tracker's
 * alwaysShowLanguage value and the stored is_first_time preference, and each choice is logged.
 */
package app.background

import android.util.Log
import androidx.room.b_2
import app.compose.AdUtils
import logging.LogFormatter
import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.delay
import app.gallery2.AppPaths

object SplashRouteCoroutine {
    /** Preloads the appropriate native ad for next screen. */
    suspend fun run() {
        // delay suspends without blocking a thread. If the calling scope is cancelled during the
        // wait, no preload happens.
        delay(5_000)
        val tracker = AppPaths.statsTracker
        // "1" always preloads the language placement. "0" does so only while is_first_time is
        // true, which is the default when never stored. Any other value goes to the main screen:
        // with "0" after the dashboard was reached, is_first_time is false, so mainscr_bottom is
        // preloaded.
        if (tracker.alwaysShowLanguage == "1") {
            AdUtils.preloadNative("languagescr_bottom", b_2.C)
            Log.d("Always_Show_Language", "splash preloadNative languagescr_bottom")
            LogFormatter.debugLog("splash onCreate: ", tracker.alwaysShowLanguage, "Always_Show_Language")
        } else if (tracker.alwaysShowLanguage == "0" && AppPreferences.getInstance()
                .getBoolean("is_first_time", true)
        ) {
            AdUtils.preloadNative("languagescr_bottom", b_2.D)
            Log.d("Always_Show_Language", "splash preloadNative languagescr_bottom")
            LogFormatter.debugLog("splash onCreate: ", tracker.alwaysShowLanguage, "Always_Show_Language")
        } else {
            AdUtils.preloadNative("mainscr_bottom", b_2.E)
            Log.d("Always_Show_Language", "splash preloadNative mainscr_bottom")
            LogFormatter.debugLog("splash onCreate: ", tracker.alwaysShowLanguage, "Always_Show_Language")

        }
    }
}
