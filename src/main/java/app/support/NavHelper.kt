package app.support

import android.view.View

/** View helpers of the drawer's menu actions. */
object NavHelper {
    /** Hides an ad view (GONE) while another screen covers the dashboard. */
    @JvmStatic
    fun hideAdView(view: View?) {
        view?.visibility = View.GONE
    }
}
