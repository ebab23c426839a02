/*
 * Copies remote config values into the settings' preference editor. For most string keys a
 * non-blank value also overwrites the matching field in AdUnitIds.config. The editor is applied
 * and settings.loadSettings is called at the end, so later reads of settings see the refreshed
 * values. The four values read from JSON by RemoteConfigFetchListener are taken from settings
 * rather than from remote config.
 */
package app.gallery2

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import text.StringUtils

suspend fun RemoteConfigSaver(
    settings: DesignConfigStore,
    remoteConfig: FirebaseRemoteConfig,
) {
    Log.e("FETCHRC", "LOAD andSave " + settings.landingPage)
    settings.apply {
        // All puts go through this one editor and take effect only at the apply call below.
        val editor = prefsEditor
        editor.putString("Swipe_Logic", landingPage)
        editor.putString("initial_delay", initialDelay)
        editor.putString("Next_delay", nextDelay)
        editor.putString("Always_Show_Language", avoidPolicyRepeat)

        val onCameraPermissionGrant = remoteConfig.getString("Permission_on_camera_GPScam")
        // A blank value leaves the in-memory config unchanged but is still written to preferences,
        // overwriting any earlier stored value.
        if (!StringUtils.isBlank(onCameraPermissionGrant)) {
            AdUnitIds.config.permissionOnCameraGps = onCameraPermissionGrant
        }
        editor.putString("Permission_on_camera_GPScam", onCameraPermissionGrant)

        // This key is only persisted and is not copied into AdUnitIds.config.
        val gpsLandingPage = remoteConfig.getString("GPS_Landing_Page")
        editor.putString("GPS_Landing_Page", gpsLandingPage)

        val avoidPolicyRepeatingInter = remoteConfig.getString("avoid_policy_repeating_inter")
        if (!StringUtils.isBlank(avoidPolicyRepeatingInter)) {
            AdUnitIds.config.avoidPolicyOpenadInter = avoidPolicyRepeatingInter
        }
        editor.putString("avoid_policy_repeating_inter", avoidPolicyRepeatingInter)

        val tempBtnDesignType = remoteConfig.getString("tempbtn_desin_type")
        if (!StringUtils.isBlank(tempBtnDesignType)) {
            AdUnitIds.config.tempButtonDesignType = tempBtnDesignType
        }

        editor.putString("tempbtn_desin_type", tempBtnDesignType)
        Log.d(
            "RemoteConfigParam",
            "loadAndSaveValues: " + remoteConfig.getString("tempbtn_desin_type"),
        )

        val mainUi = remoteConfig.getString("main_ui")
        if (!StringUtils.isBlank(mainUi)) {
            AdUnitIds.config.mainUi = mainUi
        }

        editor.putString("main_ui", mainUi)

        // This reads the same main_ui key again and applies the same blank check.
        val mainUiPlay = remoteConfig.getString("main_ui")
        if (!StringUtils.isBlank(mainUiPlay)) {
            AdUnitIds.config.mainUi = mainUiPlay
        }
        Log.d("Main_ui_tracking", "loadAndSaveValues: $mainUiPlay")

        val avoidPolicyRepeatingOpenInter = remoteConfig.getString("avoid_policy_openad_inter")
        if (!StringUtils.isBlank(avoidPolicyRepeatingOpenInter)) {
            AdUnitIds.config.avoidPolicyRepeatInter = avoidPolicyRepeatingOpenInter
        }
        editor.putString("avoid_policy_openad_inter", avoidPolicyRepeatingOpenInter)

        val newDashboardDesign = remoteConfig.getString("NewDashboard_Design")
        if (!StringUtils.isBlank(newDashboardDesign)) {
            AdUnitIds.config.newDashboardDesign = newDashboardDesign
        }
        editor.putString("NewDashboard_Design", newDashboardDesign)

        val onboardingFullNative = remoteConfig.getString("onboarding_full_native")
        if (!StringUtils.isBlank(onboardingFullNative)) {
            AdUnitIds.config.onboardingFullNative = onboardingFullNative
        }
        editor.putString("onboarding_full_native", onboardingFullNative)

        // Boolean values have no blank check, so this is copied into config and preferences on
        // every run.
        AdUnitIds.config.logicAvoidPolicy = remoteConfig.getBoolean("Logic_Avoid_Policy")

        editor.putBoolean("Logic_Avoid_Policy", remoteConfig.getBoolean("Logic_Avoid_Policy"))
        // loadSettings runs only after the staged values have been applied.
        editor.apply()
        settings.loadSettings()

        Log.e("FETCHRC", "LOAD and Save  Applied")
    }
}
