/*
 * Runs one backup ad load. It checks the premium flag, the application instance and the adapter
 * data from the repository, picks one ad unit, and hands it to the loader that matches the
 * configured network. Each early exit reports a failure and returns without loading. The caller's
 * listener is wrapped in a BackupLoadListener that is given to the network loader, so results of a
 * real load pass through that wrapper.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * When callback is null, the early failures are not reported to anyone. The scope is passed on
 * unchanged to whichever loader runs.
 */
class AdLoadFlow(private val callback: AdLoadListener?, private val repository: AdDisplayer, private val scope: CoroutineScope) {
    suspend fun load() {
        // Loading continues only when isPremium returns true. Otherwise USER_PREMIUM is reported
        // and logged.
        if (!PremiumChecker.isPremium()) {
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            AdDisplayer.logEvent("loadBackupAd", UserPremiumFailMessage)
            return
        }

        // If the application instance is null, the method returns without any callback.
        val appContext: Context = WeakReference(GPSCamApplicationClass.instance).get() ?: return
        val data: IKAdapterDto? = repository.loadDto()
        // A missing adapter record and a disabled one are both reported as NO_DATA_TO_LOAD_AD.
        if (data == null || !data.enable) {
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdDisplayer.logEvent("loadBackupAd", NoDataFailMessage)
            return
        }

        val wrappedCallback = BackupLoadListener(callback, repository)
        // The default choice is the first unit whose label isn't "nfx". For example, labels
        // ["nfx", "a", "b"] give "a".
        val firstAdUnit = data.adData?.firstOrNull { !it.label.equals("nfx") }
        // With the flag set and a backup loader present, the unit labelled "nfx" is used instead
        val firstAdUnitFinal = if (NotificationIconHelper.isRunning && repository.backupLoader != null) {
            data.adData?.firstOrNull { it.label.equals("nfx") }
        } else {
            firstAdUnit
        }

        // This failure goes to the raw callback. DISABLE_PRELOAD and unknown networks are reported
        // through the wrapper instead.
        if (firstAdUnitFinal == null) {
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // A null enablePreload counts as disabled, because only true passes.
        if (data.enablePreload != true) {
            wrappedCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
            return
        }

        AdDisplayer.logEvent("loadBackupAd", StartLoadMessage(data))

        // The network is matched by the constant's value. If the loader getter returns null, the
        // load is skipped with no callback. Every branch uses showPriority (0 when null) and
        // builds a new IKAdUnitDto from the chosen id, with 0 as its second argument.
        when (data.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                repository.adMobLoader()?.loadAd(
                    adPriority = data.showPriority ?: 0,
                    adContext = appContext,
                    adUnitDto = IKAdUnitDto(firstAdUnitFinal.adUnitId, 0),
                    listener = wrappedCallback,
                    adsScriptName = AdsScriptName.OPEN_ADMOB_BACKUP.value,
                    scope = scope
                )
            }
            AdNetwork.AD_MANAGER.value -> {
                repository.adManagerLoader()?.loadAd(
                    adPriority = data.showPriority ?: 0,
                    adContext = appContext,
                    adUnitDto = IKAdUnitDto(firstAdUnitFinal.adUnitId, 0),
                    listener = wrappedCallback,
                    adsScriptName = AdsScriptName.OPEN_ADMANAGER_BACKUP.value,
                    scope = scope
                )
            }
            AdNetwork.AD_MAX.value -> {
                repository.maxLoader()?.loadAd(
                    adPriority = data.showPriority ?: 0,
                    adContext = appContext,
                    adUnitDto = IKAdUnitDto(firstAdUnitFinal.adUnitId, 0),
                    listener = wrappedCallback,
                    adsScriptName = AdsScriptName.OPEN_MAX_BACKUP.value,
                    scope = scope
                )
            }
            AdNetwork.AD_FAIR_BID.value -> {
                repository.fairBidLoader()?.loadAd(
                    adPriority = data.showPriority ?: 0,
                    adContext = appContext,
                    adUnitDto = IKAdUnitDto(firstAdUnitFinal.adUnitId, 0),
                    listener = wrappedCallback,
                    adsScriptName = AdsScriptName.OPEN_MAX_BACKUP.value,
                    scope = scope
                )
            }
            AdNetwork.AD_IK.value -> {
                repository.ikLoader()?.loadAd(
                    adPriority = data.showPriority ?: 0,
                    adContext = appContext,
                    adUnitDto = IKAdUnitDto(firstAdUnitFinal.adUnitId, 0),
                    listener = wrappedCallback,
                    adsScriptName = AdsScriptName.OPEN_MAX_BACKUP.value,
                    scope = scope
                )
            }
            else -> {
                // An unmatched network value reports NO_DATA_TO_LOAD_AD through the wrapper.
                wrappedCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            }
        }
    }
}
