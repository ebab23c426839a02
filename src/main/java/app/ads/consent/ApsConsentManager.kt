/*
 * Decides whether the stored ad consent state counts as valid and, when it does not, wipes the ad
 * SDK's shared storage and a cached client config file; clearConfig relies on isConsentValid,
 * which relies on hasConsent.
 */
package app.ads.consent

import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DtbSharedPreferences
import java.io.File

object ApsConsentManager {
    private val consentKeys = setOf("IABTCF_TCString", "IABTCF_gdprApplies")
    private var gdprApplies: Boolean? = null
    private var consentChecked = false
    val consentConfig = ConsentConfig()

    private val consentListener = ConsentListener(this)

    fun hasConsent(): Boolean {
        // A gdprApplies value of true counts as consent by itself; null or false falls through to
        // the values in consentConfig.
        if (gdprApplies != null && gdprApplies!!) {
            return true
        }
        return consentConfig.consent == true || consentConfig.flagged
    }

    fun isConsentValid(): Boolean {
        // Without consent the state is treated as valid, so clearConfig only deletes anything when
        // there is consent and consentConfig.valid is false.
        return if (hasConsent()) consentConfig.valid else true
    }

    fun clearConfig() {
        if (!isConsentValid()) {
            DtbSharedPreferences.clearStorage()
            // If the SDK has no context, only the shared preferences are cleared and the config
            // file is left in place.
            AdRegistration.getContext()?.filesDir?.let { file ->
                val configFile = File("${file.absolutePath}/config/aps_mobile_client_config.json")
                if (configFile.exists()) {
                    configFile.delete()
                }
            }
        }
    }
}
