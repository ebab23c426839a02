/*
 * Hides the fragment's banner while a full-screen ad is on screen, then shows and reloads it when
 * that ad is dismissed. The click, show-failure and timeout callbacks change nothing.
 */
package app.compass

import app.adcallbacks.ResumeAdCallback
import android.view.View
import androidx.room.b_2
import com.ralvetix.gpscameranewproject.CompassView.CompassTemplatesFragment
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import app.compose.AdUtils

class CompassAdListener(val fragment: CompassTemplatesFragment) : ResumeAdCallback {

    override fun onAdClicked() {
        // No-op
    }

    override fun onAdShowFail() {
        // No-op
    }

    override fun onAdShowed() {
        fragment.binding.adsView.visibility = View.GONE // Set visibility to GONE
    }

    override fun onAdDismiss() {
        fragment.binding.adsView.visibility = View.VISIBLE // Set visibility to VISIBLE
        val adsView: IkmWidgetAdView = fragment.binding.adsView
        // The banner is reloaded only after its view is visible again, so the fresh load fills the
        // restored slot.
        AdUtils.loadBanner(adsView, b_2.q)
    }

    override fun onAdsShowTimeout() {
        // No-op
    }
}
