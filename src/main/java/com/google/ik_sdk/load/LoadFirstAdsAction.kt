/*
 * Chooses which adapter list to load for the first ads and hands it to AdManager2.loadAdapters
 * with the given listener. While NotificationIconHelper is running, enabled "nfx" config entries
 * come first. Otherwise the adapters of today's local "inter" entry are used, and failing that,
 * enabled "start" config entries sorted by StartAdapterComparator. When PremiumChecker.check() is
 * false, or the config holds no start adapters, the listener receives an error instead.
 */
package com.google.ik_sdk.load

import util.ListUtils
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun loadFirstAds(
    listener: FirstAdListener,
    opLocalDataList: List<IKSdkDataOpLocalDto>?
) {
    if (PremiumChecker.check()) {
        // validDate must be stored in this same zero-padded dd/MM/yyyy text form, or the equality
        // check below never matches.
        val dateNowString = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(System.currentTimeMillis()) ?: ""
        // today's local "inter" entry that has adapters
        val firstInterLocalData = opLocalDataList?.find {
            it.validDate == dateNowString
                    && !it.adapters.isNullOrEmpty()
                    && it.label == "inter"
        }

        val adapters =
            firstInterLocalData?.adapters
        // while the helper is running, enabled "nfx" adapters are loaded first
        if (NotificationIconHelper.isRunning) {
            AdManager2.log("loadFirstAds") { "handle nfx is running" }
            // Awaited before loadNfxAdapters reads AdManager2.config.
            AdManager2.awaitLoad()
            val flag = loadNfxAdapters(listener)
            // A true result means the nfx adapters were handed off, so the local and start lists
            // are skipped.
            if (flag) return
        }

        if (!adapters.isNullOrEmpty()) {
            AdManager2.log("loadFirstAds", LoadAdLog)
            AdManager2.loadAdapters(adapters, listener)
        } else {
            AdManager2.log("loadFirstAds") { "no ika01" }
            AdManager2.awaitLoad()

            // A null config ends the call without notifying the listener.
            AdManager2.config?.let { config ->
                val adaptersStart = config.adapters?.filter {
                    it.enable && it.label == "start"
                }?.let {
                    ListUtils.sortList(
                        it,
                        StartAdapterComparator()
                    )
                }
                if (adaptersStart.isNullOrEmpty()) {
                    AdManager2.log("loadFirstAds") { "no data to load ad with start adapter" }
                    listener.onAdLoadFail(
                        IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                    )
                } else {
                    AdManager2.log("loadFirstAds") { "running ad with start adapter" }
                    AdManager2.loadAdapters(adaptersStart, listener)
                }
            }
        }

    } else {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
    }
}

/**
 * Returns false when config is null or no enabled nfx adapter exists, so the caller falls through
 * to the other lists.
 */
private suspend fun loadNfxAdapters(listener: FirstAdListener): Boolean {
    AdManager2.config?.let { config ->
        val adaptersNfx = config.adapters?.filter {
            it.enable && it.label == "nfx"
        }?.let {
            ListUtils.sortList(
                it,
                NfxAdapterComparator()
            )
        }
        if (!adaptersNfx.isNullOrEmpty()) {
            AdManager2.log("loadFirstAds") { "handle nfx" }
            AdManager2.loadAdapters(adaptersNfx, listener)
            return true
        }
    }
    return false
}
