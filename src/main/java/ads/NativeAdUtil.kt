package ads

import android.app.Activity
import android.view.View
import adconfig.AdPosition
import app.compose.AdUtils

/** Places a screen's ad box: loads the ad of [placement] into [adView] while the activity lives. */
object NativeAdUtil {
    @JvmStatic
    fun showAd(activity: Activity, adView: View?, placement: String, position: AdPosition) {
        if (activity.isFinishing) return
        AdUtils.loadWidgetAd(adView, placement)
    }
}
