package app.background

import android.content.DialogInterface
import android.view.View
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew

/**
 * kind 0 is the exit sheet: the dashboard banners DialogShowListener hid while it showed come back
 * when it closes. Other kinds (the single-permission dialog) have nothing to restore.
 */
class DismissCallback(private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (kind != 0) return
        DashboardFragmentNew.bannerAdView?.visibility = View.VISIBLE
        DashboardFragmentNew.adsView?.visibility = View.VISIBLE
    }
}
