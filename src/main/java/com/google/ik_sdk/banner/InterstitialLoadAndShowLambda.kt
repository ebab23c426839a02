/*
 * Prepares and shows a FairBid interstitial through the shared FairBidAdLoader. It sorts the
 * loader's unit list, then stores a base ad for each unit FairBid reports as available and that is
 * not stored yet. It then takes the loader's awaited result and shows that unit on the activity.
 * If there is no unit or the unit is no longer available, it reports NOT_VALID_ADS_TO_SHOW to the
 * tracker instead.
 */
package com.google.ik_sdk.banner

import android.app.Activity
import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope

class InterstitialLoadAndShowLambda(
    private val manager: FairBidAdLoader,
    private val tracker: AdEventTracker,
    private val placement: String,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Sorting is skipped for zero or one unit, and any failure while sorting is ignored,
            // so loading goes on with the list unsorted.
            if (manager.unitList.size > 1) {
                manager.unitList.sortWith(ScaleChecker())
            }
        } catch (e: Throwable) {}

        // Cache every available unit that is not stored yet
        manager.unitList
            .filter { Interstitial.isAvailable(it.unit) } // Placement đã sẵn sàng
            .forEach { ctm ->
                val exists = manager.loadedAds.any { it.unitId == ctm.unit }
                // Matching is by unit id, so a unit is stored at most once across calls.
                if (!exists) {
                    val loadedAd: IKCustomEventData = ctm
                    // A missing unit priority becomes 0; the show priority comes from fetchAd over
                    // the stored ads, or 0 when that returns null.
                    val baseAd = IKSdkBaseLoadedAd(
                        loadedAd.unit,
                        loadedAd,
                        loadedAd.p ?: 0,
                        manager.fetchAd(manager.loadedAds, manager.loadMutex)?.showPriority ?: 0
                    )
                    baseAd.adNetwork = manager.adNetwork
                    baseAd.adFormat = "inter"
                    baseAd.lastTimeLoaded = System.currentTimeMillis()
                    manager.storeAd(baseAd)
                }
            }

        val base = manager.awaitResult(8)
        // A null result gives an empty id, which the blank check below rejects.
        val unitId = (base?.loadedAd as IKCustomEventData?)?.unit.orEmpty()

        if (unitId.isBlank()) {
            manager.log("not valid Ad")
            tracker.reportError(
                manager.adNetwork,
                placement,
                adUnitId,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // Availability is checked again because the ad may have become unavailable while waiting
        // for the result.
        if (Interstitial.isAvailable(unitId)) {
            base?.listener = InterstitialAdListener(manager, tracker, placement, base, adUnitId, unitId)
            manager.log("showAd start show")
            Interstitial.show(unitId, activity)
        } else {
            manager.log("not valid Ad")
            tracker.reportError(
                manager.adNetwork,
                placement,
                adUnitId,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }
}
