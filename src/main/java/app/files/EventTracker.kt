package app.files

import android.util.Log

/**
 * The app's remote-config switches (read through `AppPaths.statsTracker`; "0"/"1"/"on" strings,
 * as the remote config serves them) and its analytics event calls.
 */
class EventTracker {
    /** Native-ad style of the exit dialog. */
    @JvmField var adKey: String = ""
    /** Dashboard layout: "0", "1" or "3". */
    @JvmField var dashboardMode: String = "1"
    /** "0" opens the old dashboard after the language screen, anything else the new one. */
    @JvmField var dashboardVersion: String = "1"
    /** Native-ad style of the fourth walkthrough page. */
    @JvmField var defaultDir: String = ""
    /** Whether the dashboard picks its ad mode on attach. */
    @JvmField var enabled: Boolean = false
    /** Native-ad style of the dashboard. */
    @JvmField var interval: String = ""
    /** "1" always shows the language screen, "0" only on first start. */
    @JvmField var languageMode: String = "0"
    /** "on" shows the dashboard's location prompt. */
    @JvmField var locationPopup: String = "on"
    /** "0" asks for a rating on the share screen. */
    @JvmField var loginCount: String = "1"
    /** Native-ad style of the old dashboard's banner. */
    @JvmField var mainBanner: String = ""
    /** Native-ad style of the video preview. */
    @JvmField var nativeAdStyle: String = ""
    /** Native-ad style of the template settings. */
    @JvmField var nativeTemplateAdId: String = ""
    /** A label logged with the dashboard mode. */
    @JvmField var tag: String = ""
    /**
     * "on" keeps the permission dialog open after a grant; "0" opens the old dashboard after the
     * walkthrough.
     */
    @JvmField var value: String = "on"
    /** Native-ad style of the second walkthrough page. */
    @JvmField var videosDir: String = ""

    companion object {
        private const val TAG = "EventTracker"

        @JvmStatic
        fun logEvent(eventName: String) {
            Log.d(TAG, "event $eventName")
        }

        @JvmStatic
        fun trackEvent(category: String, label: String) {
            Log.d(TAG, "action $category: $label")
        }

        @JvmStatic
        fun trackScreen(screenName: String) {
            Log.d(TAG, "screen $screenName")
        }
    }
}
