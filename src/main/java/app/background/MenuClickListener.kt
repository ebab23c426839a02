/*
 * Handles drawer menu items for one MainActivity. The action number selects language, share, rate,
 * lock settings or exit. Each branch logs an analytics event and closes the drawer before acting.
 */
package app.background

import android.content.Intent
import android.view.View
import androidx.room.b_2
import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentDashbordNewBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.rateus.RateUsDialog
import app.support.NavHelper

/**
 * Actions 0 to 3 are fixed items; any other value is treated as exit.
 */
class MenuClickListener(private val action: Int, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                AnalyticsHelper.logEvent2("SelectLanguage_Clicked")
                // The static walkThroughCompleted flag is set before navigating to the language
                // screen.
                MainActivity.walkThroughCompleted = true
                AdUtils.getInstance().drawer.closeDrawers()
                activity.navController.navigate(R.id.languageFragment,null)
            }
            1 -> {
                AnalyticsHelper.logEvent2("ShareApp_Clicked")
                AdUtils.getInstance().drawer.closeDrawers()
                // A plain-text ACTION_SEND carries the store link as both subject and text.
                // createChooser makes the system show its app picker instead of using a default
                // app.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"https://play.google.com/store/apps/details?id=com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp")
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp")
                val shareIntent = Intent.createChooser(sendIntent, "Share To")
                activity.startActivity(shareIntent)
            }
            2 -> {
                AnalyticsHelper.logEvent2("rateApp_Clicked")
                AdUtils.getInstance().drawer.closeDrawers()
                RateUsDialog.showRateUsDialog(activity, false, b_2.A)
                // After the rate dialog opens, both ad views on the dashboard binding are hidden.
                // appStateLazy.value must be a FragmentDashbordNewBinding or the cast throws.
                NavHelper.hideAdView((activity.appStateLazy.value as FragmentDashbordNewBinding).adsView)
                NavHelper.hideAdView((activity.appStateLazy.value as FragmentDashbordNewBinding).nativeBanner)

            }
            3 -> {
                AnalyticsHelper.logEvent2("LockSettings_Clicked")
                AdUtils.getInstance().drawer.closeDrawers()
                val intent = Intent(activity, LockSettingActivity::class.java)
                activity.startActivity(intent)

            }
            else -> {
                AdUtils.getInstance().drawer.closeDrawers()
                AnalyticsHelper.logEvent2("ExitApp_Clicked")
                // Exit does not finish the activity here. It hands an interstitial to
                // showInterstitial together with a MainBackPressedCallback built with code 2.
                AdUtils.showInterstitial(activity, activity.interAd, MainBackPressedCallback(activity, 2))
            }
        }
    }
}
