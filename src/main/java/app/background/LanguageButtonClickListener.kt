/*
 * Handles the language screen's buttons. Mode 0 stores the chosen index and language code and sets
 * IS_LANG_CHANGED in AppPreferences. It then runs ActionRunnable on the UI thread, logs, refreshes
 * the ad and navigates onward. Any other mode logs the event and performs a back press.
 */
package app.background

import android.view.View
import androidx.room.b_2
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.activities.LanguageFragment
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import androidx.navigation.NavController as r_2
import androidx.navigation.fragment.findNavController

class LanguageButtonClickListener(
    private val fragment: LanguageFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val lang_position = fragment.defaultIndex
                AppPreferences.getInstance().putInt(lang_position, "LANG_POSITITION")
                val langCode = fragment.selectedLanguage
                AppPreferences.getInstance().putString("LANG_CODE", langCode)
                AppPreferences.getInstance().putBoolean("IS_LANG_CHANGED", true)

                val onRuntimeImpl = ActionRunnable(fragment, 0)
                fragment.requireActivity().runOnUiThread(onRuntimeImpl)
                AnalyticsHelper.logEvent2("LangScr_Next_Click")
                AnalyticsHelper.logActionEvent("Button", "LangScr_Next_Click")

                val adContainer = fragment.binding.adsView
                AdUtils.updateAd(adContainer, b_2.v)

                val isFirstTime = AppPreferences.getInstance().getBoolean("is_first_time", true)
                // The lazy delegate looks up the NavController only when a branch first reads
                // xValue.value.
                val xValue = lazy { fragment.findNavController() }

                // With both preferences unset, is_first_time defaults to true and
                // Walk_Through_Screen to "on", so a fresh install goes to walkThroughFragment.
                if (isFirstTime && AppPreferences.getInstance().getString("Walk_Through_Screen", "on") == "on") {
                    val navController = xValue.value as r_2
                    navController.navigate(R.id.walkThroughFragment, null)
                } else if (MainActivity.walkThroughCompleted) {
                    val navController = xValue.value as r_2
                    navController.navigateUp()
                } else if (AppPaths.statsTracker.dashboardVersion == "0") {
                    val navController = xValue.value as r_2
                    navController.navigate(R.id.dashboardFragment, null)
                } else {
                    val navController = xValue.value as r_2
                    navController.navigate(R.id.dashboardFragment2, null)
                }
            }
            else -> {
                AnalyticsHelper.logEvent2("Back_from_Lang")
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
