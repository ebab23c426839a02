/*
 * Starts the close countdown and builds the full-screen native ad layout for the inter ad
 * activity. One timeout, read from the "ik_native_ct_it" detail and raised to at least 11000 ms,
 * is shared by a coroutine delay and a CountDownTimer. Both of them end by showing the close
 * marker and clearing activity.f. The inflated IkmWALF gets its subviews wired in, and then
 * InterAdLayoutCoroutine loads it in the activity's lifecycle scope. setup returns only after the
 * close delay has ended.
 */
package com.google.ik_sdk.interad

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.cache.AdRepository
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InterAdSetupCoroutine(
    val timerText: TextView?,
    val activity: IkmInterAdActivity
) {
    suspend fun setup(scope: CoroutineScope) {
        val timeoutRef = Ref.LongRef()
        timeoutRef.element = run {
            val repository = AdRepository.getInstance()
            // If there is no repository, no detail, or a null timeOutClose, the default of 11000
            // ms is used.
            val detail = repository?.findCustomNclDetail("ik_native_ct_it")
            detail?.timeOutClose ?: 11000L
        }
        // The close delay never goes below 11 seconds
        if (timeoutRef.element < 11000) {
            timeoutRef.element = 11000L
        }

        // Launched before the UI work below, so the delay runs while that work happens; the join
        // at the end waits for it.
        val closeDelayJob = scope.launch {
            CloseDelayCoroutine(timeoutRef, timerText, activity).start()
        }

        // Fills in the timer text before the first tick: 11000 ms shows 10 and 15000 ms shows 14.
        timerText?.text = ((timeoutRef.element / 1000) - 1).toString()
        // Stored on the activity so InterAdDataCoroutine can cancel it. That cancel does not stop
        // closeDelayJob, which still shows the close marker when its delay ends.
        activity.countDownTimer = InterAdCountdownTimer(timeoutRef, timerText, activity)
        activity.countDownTimer?.start()

        val adContainer = activity.findViewById<IkmWidgetAdView>(R.id.interAd_containerAds)
        // If the inflated root is not an IkmWALF, the cast yields null and every setter below is
        // skipped.
        val adViewLayout = LayoutInflater.from(activity.applicationContext)
            .inflate(R.layout.layout_native_full, null, false) as? IkmWALF
        adContainer?.setMEnableFullView(true)
        adViewLayout?.setTitleView(adViewLayout.findViewById<TextView>(R.id.custom_headline))
        adViewLayout?.setBodyView(adViewLayout.findViewById<TextView>(R.id.custom_body))
        adViewLayout?.setCallToActionView(adViewLayout.findViewById<TextView>(R.id.custom_call_to_action))
        adViewLayout?.setIconView(adViewLayout.findViewById<ImageView>(R.id.custom_app_icon))
        adViewLayout?.setMediaView(adViewLayout.findViewById<IkmWidgetMediaView>(R.id.custom_media))
        adViewLayout?.setStoreView(adViewLayout.findViewById<TextView>(R.id.custom_store))
        adViewLayout?.setStarRatingView(adViewLayout.findViewById<TextView>(R.id.custom_rate))
        adViewLayout?.setTitleViewPor(adViewLayout.findViewById<TextView>(R.id.custom_headlinePor))
        adViewLayout?.setBodyViewPor(adViewLayout.findViewById<TextView>(R.id.custom_bodyPor))
        adViewLayout?.setCallToActionViewPor(adViewLayout.findViewById<TextView>(R.id.custom_call_to_actionPor))
        adViewLayout?.setIconViewPor(adViewLayout.findViewById<ImageView>(R.id.custom_app_iconPor))
        adViewLayout?.setMediaViewPor(adViewLayout.findViewById<IkmWidgetMediaView>(R.id.custom_mediaPor))
        adViewLayout?.setTitleViewPor2(adViewLayout.findViewById<TextView>(R.id.custom_headlinePor2))
        adViewLayout?.setBodyViewPor2(adViewLayout.findViewById<TextView>(R.id.custom_bodyPor2))
        adViewLayout?.setCallToActionViewPor2(adViewLayout.findViewById<TextView>(R.id.custom_call_to_actionPor2))
        adViewLayout?.setIconViewPor2(adViewLayout.findViewById<ImageView>(R.id.custom_app_iconPor2))
        adViewLayout?.setStoreViewPor2(adViewLayout.findViewById<TextView>(R.id.custom_storePor2))
        adViewLayout?.setStarRatingViewPor2(adViewLayout.findViewById<TextView>(R.id.custom_ratePor2))
        adViewLayout?.setTitleViewSquare(adViewLayout.findViewById<TextView>(R.id.custom_headlineSquare))
        adViewLayout?.setBodyViewSquare(adViewLayout.findViewById<TextView>(R.id.custom_bodySquare))
        adViewLayout?.setCallToActionViewSquare(adViewLayout.findViewById<TextView>(R.id.custom_call_to_actionSquare))
        adViewLayout?.setIconViewSquare(adViewLayout.findViewById<ImageView>(R.id.custom_app_iconSquare))
        adViewLayout?.setMediaViewSquare(adViewLayout.findViewById<IkmWidgetMediaView>(R.id.custom_mediaSquare))
        adViewLayout?.setStoreViewSquare(adViewLayout.findViewById<TextView>(R.id.custom_storeSquare))
        adViewLayout?.setStarRatingViewSquare(adViewLayout.findViewById<TextView>(R.id.custom_rateSquare))
        // The three containers match the unsuffixed, Por and Square view sets assigned above.
        adViewLayout?.setContainerNor(adViewLayout.findViewById<View>(R.id.custom_containerAds))
        adViewLayout?.setContainerPor(adViewLayout.findViewById<View>(R.id.custom_containerAdsPor))
        adViewLayout?.setContainerSquare(adViewLayout.findViewById<View>(R.id.custom_containerAdsSquare))
        adViewLayout?.setCustomAnimateView(adViewLayout.findViewById<View>(R.id.custom_actionContainerPor))
        adViewLayout?.setCustomAnimateView2(adViewLayout.findViewById<View>(R.id.custom_actionContainerPor2))
        adViewLayout?.setMute(false)
        adViewLayout?.getMediaView()?.setMediaAdjustViewBounds(true)
        adViewLayout?.initAdLayout(true)
        // If resources is null, the icon rounding falls back to 0.
        adViewLayout?.setRoundIconValue(activity.resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0)
        adContainer?.setEnableShimmer(false)
        // InterAdListener.onAdShowed hides this loading view again once the ad is shown.
        activity.findViewById<View>(R.id.interAd_loadingAds)?.visibility = View.VISIBLE
        val timeAdsText = activity.findViewById<TextView>(R.id.interAd_timeAdText)
        // Launched in lifecycleScope rather than in scope, so setup does not wait for the ad
        // layout to load.
        activity.lifecycleScope.launch {
            InterAdLayoutCoroutine(activity, adViewLayout, adContainer, timeAdsText).load()
        }
        // Suspends setup until the close delay ends, which takes at least 11 seconds.
        closeDelayJob.join()
    }
}
