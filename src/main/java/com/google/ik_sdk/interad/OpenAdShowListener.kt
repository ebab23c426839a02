/*
 * Reacts to app-open ad show events by toggling loading views on IkmOpenAdActivity. Clicks are
 * ignored.
 */
package com.google.ik_sdk.interad

import android.view.View
import callbacks.WidgetAdTarget as AdShowCallback
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class OpenAdShowListener(
    private val activity: IkmOpenAdActivity,
    private val loadingView: View?
) : AdShowCallback {

    override fun onAdShowFail(error: IKAdError) {
        activity.f = false
        // On failure the passed loading view is shown again. A null view is skipped.
        loadingView?.visibility = View.VISIBLE
    }

    override fun onAdShowed() {
        // Success hides the view looked up by id here, which may not be the loadingView given to
        // the constructor.
        val loadingAdsOpen: View? = activity.findViewById(R.id.openAd_loadingAds)
        loadingAdsOpen?.visibility = View.GONE
    }

    override fun onAdClick() {
    }
}
