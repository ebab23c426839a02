package ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.rateus.RateUsDialog
import rateus.RateScreen

/** The share screen's rating prompt. */
object AdLayout {
    /** Opens the rate-us sheet for [screen]; [onShown] hears whether it showed. */
    fun showRateDialog(activity: Activity, screen: RateScreen, onShown: (Boolean) -> Unit) {
        val host = activity as? FragmentActivity ?: return
        RateUsDialog.showRateUsDialog(host, false, onShown)
    }
}
