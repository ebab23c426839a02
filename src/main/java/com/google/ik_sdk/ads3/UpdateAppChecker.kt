/*
 * Reports whether the installed app is older than the update config's minimum version code. The
 * config JSON comes from AdapterCache.currentScreen, or from the update_app_config remote value
 * when that is blank. Any failure is logged and gives false.
 */
package com.google.ik_sdk.ads3

import android.content.pm.PackageManager
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.gson.Gson
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.dto.pub.UpdateAppDto

class UpdateAppChecker(
    private val adsManager: AdsManager
) {

    suspend fun checkUpdateApp(): Boolean {
        adsManager.showLogD("checkUpdateApp") { "start check update app" }
        try {
            // Cached update config, replaced by the remote config value when blank
            var raw = AdapterCache.currentScreen
            try {
                if (AdapterCache.currentScreen.isBlank()) {
                    val value = RemoteConfigManager.getPendingCallbacks().get("update_app_config") as IKRemoteConfigValue?
                    raw = value?.getString() ?: ""
                }
            } catch (e: Throwable) {
            }

            // A blank config means no update rule, so the result is false.
            if (!raw.isBlank()) {

                // Malformed JSON throws here, and the outer catch logs it and returns false.
                val dto = Gson().fromJson(raw, UpdateAppDto::class.java)

                try {
                    val code = PremiumChecker.getVersionCode(GPSCamApplicationClass.instance)
                    // A minimum of 12 against an installed 10 returns true, while equal codes
                    // return false.
                    if (dto.minVersionCode > code) {
                        return true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            adsManager.showLogD("checkUpdateApp") { e.toString() }
        }
        return false
    }
}
