/*
 * Persists per-screen design settings in the app's private SharedPreferences and copies them into
 * the shared eventTracker object. storeDesignJson parses a JSON document, takes each section's
 * native_design_type string and stages it under a preference key through the single prefsEditor.
 * loadSettings reads those keys back, falls back to hard-coded defaults, and assigns the results
 * to eventTracker while holding its monitor. Staged writes become visible to loadSettings only
 * once prefsEditor is applied or committed, so that has to happen between the two calls. Both
 * methods catch every exception and print its stack trace.
 */
package app.gallery2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import org.json.JSONObject

class DesignConfigStore(context: Context)  {
    /**
     * Preference file named after the package, opened in private mode so only this app can read
     * it.
     */
    private val prefs:  SharedPreferences;
    /**
     * Created once and reused, so puts from successive storeDesignJson calls accumulate in the
     * same pending edit.
     */
    internal val prefsEditor: SharedPreferences.Editor;

    var landingPage = "0"

    var initialDelay = "2000"
    var nextDelay = "5000"

    var avoidPolicyRepeat = "1"


    init {
         prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
         prefsEditor = prefs.edit()
    }

    fun loadSettings()  {
        Log.e("TESTING","LOADED:$ ")

        try {


                // Other code that synchronizes on eventTracker cannot read its fields while this
                // batch is being assigned.
                synchronized(eventTracker) {

                    // getString is declared nullable, so the elvis operator repeats the fallback
                    // to keep each field a non-null String.
                    eventTracker.newDashboardDesign = prefs.getString("NewDashboard_Design", "2") ?: "2"

                    prefs.getString("GPS_Landing_Page", "1")
                    eventTracker.avoidPolicyOpenadInter =
                        prefs.getString("avoid_policy_repeating_inter", "1") ?: "1"


                    eventTracker.tempButtonDesignType =
                        prefs.getString("tempbtn_desin_type", "1") ?: "1"

                    eventTracker.mainUi =
                        prefs.getString("main_ui", "0") ?: "0"

                    eventTracker.avoidPolicyRepeatInter =
                        prefs.getString("avoid_policy_openad_inter", "1") ?: "1"

                    eventTracker.permissionOnCameraGps =
                        prefs.getString("Permission_on_camera_GPScam", "off") ?: "off"


                    // A stored value that is not an integer, for example "abc", makes toInt throw
                    // NumberFormatException; the catch below then ends loading, so the fields
                    // after this one keep their previous values.
                    eventTracker.swipeLogic = prefs.getString("Swipe_Logic", "0")?.toInt() ?: 0

                    // Delays are kept as strings; the defaults 2000 and 5000 match this class's
                    // own initialDelay and nextDelay fields.
                    eventTracker.initialDelay = prefs.getString("initial_delay", "2000") ?: "2000"
                    eventTracker.nextDelay = prefs.getString("Next_delay", "5000") ?: "5000"
                    eventTracker.alwaysShowLanguage = prefs.getString("Always_Show_Language", "1") ?: "1"
                    Log.d(
                        "Always_Show_Language",
                        "GpsApp: ${eventTracker.alwaysShowLanguage}}"
                    )
                    eventTracker.onboardingFullNative =
                        prefs.getString("onboarding_full_native", "1") ?: "1"
                    // getBoolean throws ClassCastException if this key was stored as a String,
                    // which also stops the load at this point.
                    eventTracker.logicAvoidPolicy = prefs.getBoolean("Logic_Avoid_Policy", false)

                    val languageBannerNative = prefs.getString("Language_bottom_Native", "10")

                    // All three onboarding fields read the same key, so they always end up with
                    // one shared value.
                    eventTracker.onboardingBottomNative1 =
                        prefs.getString("Onboardingscr_bottom_Native", "5") ?: "5"

                    eventTracker.onboardingBottomNative2 =
                        prefs.getString("Onboardingscr_bottom_Native", "5") ?: "5"

                    eventTracker.onboardingBottomNative3 =
                        prefs.getString("Onboardingscr_bottom_Native", "5") ?: "5"
                    eventTracker.mainscrBottomNative =
                        prefs.getString("Mainscr_bottom_Native", "7") ?: "7"

                    eventTracker.templateTabBottomNative =
                        prefs.getString("Templatescr_templatetab_bottom_Native", "4") ?: "4"

                    eventTracker.compassBottom =
                        prefs.getString("compassscr_bottom", "4") ?: "4"

                    eventTracker.stampTabBottomNative =
                        prefs.getString("Templatescr_stamptab_bottom_Native", "3") ?: "3"
                    val languageBottomNative =
                        prefs.getString("Templatescr_stamptab_bottom_Native", "3")
                    eventTracker.dateTabBottomNative =
                        prefs.getString("Templatescr_datetab_bottom_Native", "5") ?: "5"

                    eventTracker.exitDialogBottom =
                        prefs.getString("exitdialog_bottom", "5") ?: "5"
                    eventTracker.timerTabBottomNative =
                        prefs.getString("Templatescr_timertab_bottom_Native", "9") ?: "9"

                    eventTracker.temperatureTabBottomNative =
                        prefs.getString("Templatescr_temperaturertab_bottom_Native", "9") ?: "9"
                    eventTracker.cameraTimerTabBottomNative =
                        prefs.getString("Camerasetting_timertab_bottom_Native", "9") ?: "9"
                    eventTracker.cameraFocusTabBottomNative =
                        prefs.getString("Camerasetting_focustab_bottom_Native", "9") ?: "9"
                    eventTracker.cameraMirrorTabBottomNative =
                        prefs.getString("Camerasetting_mirrortab_bottom_Native", "8") ?: "8"
                    eventTracker.cameraSoundTabBottomNative =
                        prefs.getString("Camerasetting_camerasoundtab_bottom_Native", "9") ?: "9"
                }
        }
        catch (ex: Exception)  {
            // Printing instead of rethrowing means a failed load can leave eventTracker partly
            // updated without the caller knowing.
            ex.printStackTrace()
        }
    }


    /**
     * Every section below must exist and hold a native_design_type that getString can return, or a
     * JSONException jumps to the catch. Because all reads finish before the first put, one missing
     * section means nothing is staged. For example, a document lacking exitdialog_bottom fails at
     * that lookup and no key is written.
     */
    fun storeDesignJson(designJson: String)  {
        try {
            val jsonOjb = JSONObject(designJson)
            val languageNativeJson = jsonOjb.getJSONObject("languagescr_bottom")
            val gen4 = languageNativeJson.getString("native_design_type")

            val compassNativeJson = jsonOjb.getJSONObject("compassscr_bottom")
            val gen15 = compassNativeJson.getString("native_design_type")


            val onboardingNativeJson = jsonOjb.getJSONObject("onboardingscr_bottom")
            val gen5 = onboardingNativeJson.getString("native_design_type")

            val onboardingNativeJsonscr1 = jsonOjb.getJSONObject("onboardingscr1_bottom")
            val gen6 = onboardingNativeJsonscr1.getString("native_design_type")

            val onboardingNativeJsonscr2 = jsonOjb.getJSONObject("onboardingscr2_bottom")
            val gen7 = onboardingNativeJsonscr2.getString("native_design_type")


            val mainscr_bottom = jsonOjb.getJSONObject("mainscr_bottom")
            val gen8 = mainscr_bottom.getString("native_design_type")

            val templatescr_templatetab_bottom =
                jsonOjb.getJSONObject("templatescr_templatetab_bottom")
            val gen9 = templatescr_templatetab_bottom.getString("native_design_type")

            val templatescr_stamptab_bottom =
                jsonOjb.getJSONObject("templatescr_stamptab_bottom")
            val gen10= templatescr_stamptab_bottom.getString("native_design_type")

            val templatescr_datetab_bottom =
                jsonOjb.getJSONObject("templatescr_datetab_bottom")
            val gen11= templatescr_datetab_bottom.getString("native_design_type")
            val templatescr_timertab_bottom =
                jsonOjb.getJSONObject("templatescr_timertab_bottom")
            val gen12= templatescr_timertab_bottom.getString("native_design_type")

            val templatescr_temperaturertab_bottom =
                jsonOjb.getJSONObject("templatescr_temperaturertab_bottom")
            val gen13= templatescr_temperaturertab_bottom.getString("native_design_type")


            val camerasetting_timertab_bottom =
                jsonOjb.getJSONObject("camerasetting_timertab_bottom")
            val gen14= camerasetting_timertab_bottom.getString("native_design_type")
            val camerasetting_focustab_bottom =
                jsonOjb.getJSONObject("camerasetting_focustab_bottom")
            val cameraFocusTabGen= camerasetting_focustab_bottom.getString("native_design_type")

            val camerasetting_mirrortab_bottom =
                jsonOjb.getJSONObject("camerasetting_mirrortab_bottom")
            val cameraMirrorTabGen= camerasetting_mirrortab_bottom.getString("native_design_type")

            val camerasetting_camerasoundtab_bottom =
                jsonOjb.getJSONObject("camerasetting_camerasoundtab_bottom")
            val cameraSoundTabGen= camerasetting_camerasoundtab_bottom.getString("native_design_type")

            val exitdialog_bottom = jsonOjb.getJSONObject("exitdialog_bottom")
            val exitBottomDesignGen= exitdialog_bottom.getString("native_design_type")


            Log.e("FETCHRC","GET VALUES : $gen4 ")
            Log.e("FETCHRC","GET VALUES : $gen5 ")
            Log.e("FETCHRC","GET VALUES : $gen8 ")
            Log.e("FETCHRC","GET VALUES : $gen9 ")

            // Each put only stages the value in prefsEditor; nothing reaches the preference file
            // until that editor is applied or committed.
            prefsEditor.putString("Language_bottom_Native", gen4)
            // The three puts share one key, so each later put replaces the earlier one and gen7,
            // from onboardingscr2_bottom, is the value stored; loadSettings then gives it to all
            // three onboarding fields.
            prefsEditor.putString("Onboardingscr_bottom_Native", gen5)
            prefsEditor.putString("Onboardingscr_bottom_Native", gen6)
            prefsEditor.putString("Onboardingscr_bottom_Native", gen7)

            prefsEditor.putString("Mainscr_bottom_Native", gen8)
            // exitdialog_bottom, like compassscr_bottom below, is stored under the same name as
            // its JSON section; loadSettings reads them back with defaults 5 and 4.
            prefsEditor.putString("exitdialog_bottom", exitBottomDesignGen)
            prefsEditor.putString("Templatescr_templatetab_bottom_Native", gen9)

            prefsEditor.putString("compassscr_bottom", gen15)


            prefsEditor.putString("Templatescr_stamptab_bottom_Native", gen10)
            prefsEditor.putString("Templatescr_datetab_bottom_Native", gen11)
            prefsEditor.putString("Templatescr_timertab_bottom_Native", gen12)
            prefsEditor.putString("Templatescr_temperaturertab_bottom_Native", gen13)
            prefsEditor.putString("Camerasetting_camerasoundtab_bottom_Native", cameraSoundTabGen)
            prefsEditor.putString("Camerasetting_focustab_bottom_Native", cameraFocusTabGen)
            prefsEditor.putString("Camerasetting_mirrortab_bottom_Native", cameraMirrorTabGen)
            prefsEditor.putString("Camerasetting_timertab_bottom_Native", gen14)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }




}
