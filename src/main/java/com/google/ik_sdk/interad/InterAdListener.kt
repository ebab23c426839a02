/*
 * Handles show events from the inter ad. Once the ad is shown, it hides the loading view. If
 * showing fails, it shows the close marker and hands recovery to AdFailureCoroutine. Clicks are
 * ignored.
 */
package com.google.ik_sdk.interad

import android.view.View
import android.widget.TextView
import callbacks.WidgetAdTarget as AdShowCallback
import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.ads4.CoroutineUtils
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class InterAdListener(
    val activity: IkmInterAdActivity,
    val timerText: TextView
) : AdShowCallback {
    override fun onAdShowed() {
        activity.findViewById<View>(R.id.interAd_loadingAds)?.visibility = View.GONE
    }
    override fun onAdShowFail(error: IKAdError) {
        timerText.text = " (X) "
        // The job runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        CoroutineUtils.launchJob(
            activity.lifecycleScope,
            AdFailureCoroutine(activity, null, null)
        )
    }
    override fun onAdClick() { }
}
