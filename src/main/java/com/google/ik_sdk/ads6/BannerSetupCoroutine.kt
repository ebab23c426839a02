/*
 * Prepares a mediated banner request. Unless the shared DTECustomEvent status already records
 * success, it finds an activity, parses an init key off the main thread and starts the SDK with
 * that key. It then stores a new IkBannerAd on the event and launches its load on the main
 * dispatcher. The same status is read and written by the interstitial path and by initSdk.
 */
package com.google.ik_sdk.ads6

import util.ListUtils
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.interstitial.AdsInitializer
import com.google.ik_sdk.params.AppKeyParser
import com.google.ik_sdk.params.InitState
import com.dortalor.android.sdk.mediation.admob.custom.dte.DTECustomEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun setupBanner(
    configuration: MediationBannerAdConfiguration,
    event: DTECustomEvent,
    loadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) {
    // This function sets the status to INITIALIZING but never to success; only a missing activity
    // changes it again.
    if (DTECustomEvent.status != InitState.INITIALIZED_SUCCESS) {
        DTECustomEvent.status = InitState.INITIALIZING

        // When the configuration context is not an Activity, the first non-null activity tracked
        // by ActivityMapLoader is used instead.
        val activity = (configuration.context as? Activity) ?: ListUtils.firstNonNull(ActivityMapLoader.activities.filterValues { it != null }.values)
        if (activity == null) {
            DTECustomEvent.status = InitState.INITIALIZED_FAILURE
            loadCallback.onFailure(
                AdError(
                    AdRequest.ERROR_CODE_INTERNAL_ERROR,
                    "No activity available to load banner",
                    MobileAds.ERROR_DOMAIN
                )
            )
            return
        }
        // Key parsing runs on Dispatchers.Default; a null key skips initialization, but the banner
        // is still set up.
        val initKey = withContext(Dispatchers.Default) {
            AppKeyParser(configuration)
        }
        if (initKey != null) {
            try {
                AdsInitializer.initialize(
                    activity,
                    initKey,
                    NoOpAdResultListenerTwo()
                )
            } catch (_: Throwable) {
                // Initialization errors are ignored; the banner is still set up
            }
        }
    }

    // The new loader replaces any earlier bannerLoader on the event.
    event.bannerLoader = IkBannerAd(configuration, loadCallback)
    event.bannerLoader?.let { ad ->
        CoroutineScope(Dispatchers.Main).launch {
            BannerLoadCoroutine(ad)
        }
    }
}
