package banner

import android.app.Activity
import android.view.View
import adconfig.AdPosition
import app.compose.AdUtils

/** Places a screen's banner: loads the banner of [placement] into [adView]. */
object BannerAds {
    @JvmStatic
    fun loadBanner(activity: Activity, adView: View?, placement: String, position: AdPosition) {
        if (activity.isFinishing) return
        AdUtils.loadBanner(adView, placement)
    }
}
