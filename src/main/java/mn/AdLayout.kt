package mn

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.compose.AdUtils
import app.rateus.AdFlow
import app.rateus.RateUsDialog
import app.rateus.RateUsType
import ui.SystemBarUtils

/** The dashboard's window, rate-us and interstitial helpers. */
object AdLayout {
    fun setupScreen(fragment: Fragment) = SystemBarUtils.setupScreen(fragment)

    fun setStatusBarColor(color: Int, fragment: Fragment, lightStatusBar: Boolean) =
        SystemBarUtils.setStatusBarColor(color, fragment, lightStatusBar)

    fun setNavigationBarColor(color: Int, fragment: Fragment) =
        SystemBarUtils.setNavigationBarColor(color, fragment)

    /** Opens the rate-us sheet on its rating step; [onShown] hears whether it showed. */
    fun showRateUsDialog(activity: Activity, type: RateUsType, onShown: (Boolean) -> Unit) {
        val host = activity as? FragmentActivity ?: return
        RateUsDialog.showRateUsDialog(host, false, onShown)
    }

    /** Shows the interstitial of [flow]'s placement, then goes on with [onDone] (told whether one showed). */
    fun onInterstitialLoad(activity: Activity, flow: AdFlow, onDone: (Any?) -> Any) {
        AdUtils.showInterstitial(activity, null, flow.placement) { shown -> onDone(shown) }
    }
}
