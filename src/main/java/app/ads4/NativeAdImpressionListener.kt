/*
 * Reports whether the native ad in `adLayout` produced an impression, by invoking `onImpression`
 * with true on show and false on failure.
 */
package app.ads4

import android.util.Log
import android.view.View
import callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

class NativeAdImpressionListener(
    val adName: String,
    val adLayout: IkmWidgetAdView,
    val onImpression: (Boolean) -> Unit
) : AdShowCallback {

    override fun onAdShowFail(errorAd: IKAdError) {
        Log.d("PRELOADNativeDed", "onAdShowed:" + adName + " :Ad Impression  onAdShowFail")
        // `INVISIBLE` hides the failed ad but keeps its space in the layout, so surrounding views
        // do not shift.
        adLayout.visibility = View.INVISIBLE
        onImpression.invoke(false)
    }

    /**
     * Clicks are ignored and do not trigger `onImpression`.
     */
    override fun onAdClick() {
    }

    override fun onAdShowed() {
        Log.d("PRELOADNative", "onAdShowed:" + adName + " :Ad Impression")
        onImpression.invoke(true)
    }
}
