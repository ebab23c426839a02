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
    /** MainActivity's name for [alwaysShowLanguage]: "1" always shows the language screen, "0" only on first start. */
    var languageMode: String
        get() = alwaysShowLanguage
        set(value) { alwaysShowLanguage = value }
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
    /** Native-ad style of the first walkthrough page. */
    @JvmField var bannerKey: String = ""

    // Remote-config values that SplashActivity's DesignConfigStore loads (defaults as it gives them).
    @JvmField var newDashboardDesign: String = "2"
    @JvmField var mainUi: String = "0"
    @JvmField var tempButtonDesignType: String = "1"
    @JvmField var avoidPolicyOpenadInter: String = "1"
    @JvmField var avoidPolicyRepeatInter: String = "1"
    @JvmField var permissionOnCameraGps: String = "off"
    @JvmField var swipeLogic: Int = 0
    @JvmField var initialDelay: String = "2000"
    @JvmField var nextDelay: String = "5000"
    /** "1" preloads and shows the language screen on each start, "0" only on the first. */
    @JvmField var alwaysShowLanguage: String = "1"
    @JvmField var onboardingFullNative: String = "1"
    @JvmField var logicAvoidPolicy: Boolean = false
    @JvmField var onboardingBottomNative1: String = "5"
    @JvmField var onboardingBottomNative2: String = "5"
    @JvmField var onboardingBottomNative3: String = "5"
    @JvmField var mainscrBottomNative: String = "7"
    @JvmField var templateTabBottomNative: String = "4"
    @JvmField var compassBottom: String = "4"
    @JvmField var stampTabBottomNative: String = "3"
    @JvmField var dateTabBottomNative: String = "5"
    @JvmField var exitDialogBottom: String = "5"
    @JvmField var timerTabBottomNative: String = "9"
    @JvmField var temperatureTabBottomNative: String = "9"
    @JvmField var cameraTimerTabBottomNative: String = "9"
    @JvmField var cameraFocusTabBottomNative: String = "9"
    @JvmField var cameraMirrorTabBottomNative: String = "8"
    @JvmField var cameraSoundTabBottomNative: String = "9"
    /** "1" reloads the home banner after a full-screen ad closes. */
    @JvmField var reloadOnDismiss: String = "1"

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
