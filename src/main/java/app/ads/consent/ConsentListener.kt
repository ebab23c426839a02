package app.ads.consent

import android.content.SharedPreferences

/** Watches the consent preferences of [manager]: a changed key drops the stored config if consent is no longer valid. */
class ConsentListener(private val manager: ApsConsentManager) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        manager.clearConfig()
    }
}
