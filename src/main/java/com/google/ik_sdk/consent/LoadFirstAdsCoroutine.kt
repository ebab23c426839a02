/*
 * Chooses which adapter list to load for the first open ad and passes it, with the listener, to
 * AdManager.loadWithAdapters. Sources are tried in a fixed order: enabled nfx adapters from the
 * base data while NotificationIconHelper.isRunning, then today's open entry from the local list,
 * then enabled start adapters from the base data. The first non-empty list wins and the later
 * sources are skipped. Only the premium check and the empty start list call the listener directly
 * here.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class LoadFirstAdsCoroutine(
    private val listener: LoggingAdListener,
    private val dataLabelArray: List<IKSdkDataOpLocalDto>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!PremiumChecker.isPremium()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // The date has a two-digit day, a two-digit month and a four-digit year in the US locale,
        // and a local entry matches only when its validDate is exactly this string.
        val todayValidDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(System.currentTimeMillis()) ?: ""
        // This is computed before any waiting, so the day is fixed at entry. It is null when
        // dataLabelArray is null or when no entry labelled open for today has adapters.
        val todayStartAdapters = dataLabelArray?.firstOrNull { dataLabel ->
            dataLabel.validDate == todayValidDate &&
                    dataLabel.adapters.isNullOrEmpty().not() &&
                    dataLabel.label == "open"
        }?.adapters

        // step 1: handle nfx
        if (NotificationIconHelper.isRunning) {
            AdManager.getInstance().log("loadFirstAds", HandleFxStartLog)
            AdManager.getInstance().waitRetry()

            val fxAdapters = AdManager.getInstance().getBaseDtoSync()?.adapters
                ?.filter { adapter -> adapter.enable && adapter.label == "nfx" }
                .sortValue()
            // An empty or missing nfx list falls through to step 2 instead of failing.
            if (!fxAdapters.isNullOrEmpty()) {
                AdManager.getInstance().log("loadFirstAds", HandleFxLoadAdLog)
                AdManager.getInstance().loadWithAdapters(fxAdapters, listener)
                return
            }
        }

        // step 2: handle open of today
        if (!todayStartAdapters.isNullOrEmpty()) {
            AdManager.getInstance().log("loadFirstAds", FirstAdsRetryLogMessage)
            AdManager.getInstance().loadWithAdapters(todayStartAdapters, listener)
            return
        }

        // step 3: handle start
        AdManager.getInstance().log("loadFirstAds", LoadAdNoneIka01Log)
        AdManager.getInstance().waitRetry()
        val startAdapters =
            AdManager.getInstance().getBaseDtoSync()?.adapters?.filter { adapter -> adapter.enable && adapter.label == "start" }
                .sortValue()
        if (startAdapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdManager.getInstance().log("loadFirstAds", LoadAdNoneIka01NoDataLog)
            return
        }

        // Load adapters
        AdManager.getInstance().log("loadFirstAds", FirstAdsStartLogMessage)
        AdManager.getInstance().loadWithAdapters(startAdapters, listener)
    }
}
