/*
 * Drives the visibility of a home banner view and an optional placeholder from resume-ad events.
 * On load or dismiss the banner is shown with a `b_2` view state; on failure both views are
 * hidden.
 */
package app.ads4

import android.view.View
import androidx.room.b_2
import app.adcallbacks.ResumeAdCallback
import app.compose.AdUtils
import app.gallery2.AppPaths
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

class BannerAdListener(
    val homeView: IkmWidgetAdView,
    val homeShimmerView: IkmWidgetAdView?
) : ResumeAdCallback {

    override fun onAdDismiss() {

        // Refresh happens only when the config string is exactly "1"; any other value skips it.
        if (AppPaths.current.reloadOnDismiss == "1") {
            AdUtils.refreshAdState()
        }

        AdUtils.applyViewState(homeView, b_2.l)

        homeView.visibility = View.VISIBLE
        // The placeholder is optional, and every step on it is skipped when it is null.
        homeShimmerView?.apply {
            AdUtils.applyViewState(this, b_2.m)
            this.visibility = View.VISIBLE
        }
    }

    override fun onAdLoaded() {
        AdUtils.applyViewState(homeView, b_2.n)
        homeView.visibility = View.VISIBLE
    }

    /**
     * Failure uses `GONE`, so neither view keeps its layout space.
     */
    override fun onAdFailed() {
        homeView.visibility = View.GONE
        homeShimmerView?.visibility = View.GONE
    }

    override fun onAdClicked() {

    }

    override fun onAdsShowTimeout() {

    }
}
