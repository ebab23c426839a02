/*
 * Runs work when a dialog appears. Kind 0 clears the dashboard's static banners and loads a native
 * ad into the exit dialog. Any other kind reports a rich-media view as expanded.
 */
package app.background

import android.content.DialogInterface
import android.view.View
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.ExitDialogBinding
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import com.smaato.sdk.richmedia.widget.ClosableView
import app.compose.AdUtils
import app.gallery2.AppPaths

class DialogShowListener(private val kind: Int, private val target: Any, private val extra: Any) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val dialogBinding = extra as ExitDialogBinding
                // Both banners are static fields on DashboardFragmentNew and may be null, so each
                // is checked. The old collapsible ad is closed before the top banner is hidden.
                val topBanner = DashboardFragmentNew.bannerAdView
                if (topBanner != null) {
                    IKUtils.closeOldCollapse()
                    topBanner.visibility = View.GONE
                }
                val specialBanner = DashboardFragmentNew.adsView
                if (specialBanner != null) {
                    specialBanner.visibility = View.GONE
                }
                // The ad type comes from the tracker's adKey. The shimmer layout shows while the
                // ad loads into the dialog's own adsView under the exit-dialog placement.
                val tag = AdUtils.parseAdType(AppPaths.statsTracker.adKey)
                AdUtils.loadNativeAd(
                    activity,
                    dialogBinding.adsView,
                    tag,
                    R.layout.shimmer_loading_native,
                    "exitdialog_bottom"
                )
            }
            else -> {
                // Tells the MRAID presenter first and then the view callback, passing the same
                // content view read from the holder.
                val holder = target as com.smaato.sdk.richmedia.widget.n_2
                (extra as ClosableView).getCloseButton()
                val adContentView = holder.b
                adContentView.mraidPresenter.onWasExpanded()
                adContentView.richMediaViewCallback.onAdExpanded(adContentView)
            }
        }
    }
}
