package adview

import android.app.Activity
import android.view.View
import adconfig.AdPosition
import androidx.lifecycle.LifecycleOwner
import banner.BannerAds

/** Shows a screen's banner in [adView]; [owner] is the screen it belongs to. */
object AdViewBanner {
    fun showBanner(activity: Activity, adView: View?, placement: String, position: AdPosition, owner: LifecycleOwner) {
        if (!owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.INITIALIZED)) return
        BannerAds.loadBanner(activity, adView, placement, position)
    }
}
