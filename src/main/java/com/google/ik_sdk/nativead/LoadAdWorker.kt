/*
 * Loads and shows a backup native ad after a primary failure. It reads the backup config on the
 * Default dispatcher and picks one ad unit from it. It then maps the config's network value to one
 * of the controller's templates and asks that template to fetch and show with a
 * NativeLoadCallback. Each early exit logs and hands the original error to the listener. The
 * chosen network travels in a Ref that the callback reads when tracking.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import com.google.ik_sdk.ads3.NativeBackupAdLoader
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "IKNativeController_"

internal suspend fun CoroutineScope.loadAdWorker(
    adShowListener: AdShowListener3?,
    error: IKAdError,
    context: Context,
    adUnitId: String,
    adView: IKWidgetAdViewCore,
    adLayout: IkmWidgetAdLayout,
    adEventTracker: AdEventTracker,
) {
    // get config
    val adNetworkData = withContext(Dispatchers.Default, NativeBackupAdLoader())

    // A missing or disabled config ends the backup attempt at once, with the caller's original
    // error.
    if (adNetworkData == null || !adNetworkData.enable) {
        adShowListener?.onAdShowFail(error)
        AdLogger.log(TAG, ErrorFactory)
        return
    }

    // the first unit not labelled "nfx"; while a fallback is held, the "nfx" unit instead
    var adNetworkUnitData = adNetworkData.adData?.firstOrNull { it.label != "nfx" }
    // The override replaces the first pick even if no "nfx" unit exists; adNetworkUnitData then
    // becomes null and takes the failure exit below.
    if (NotificationIconHelper.isRunning && AdController2.instance.fallbackHolder != null) {
        adNetworkUnitData = adNetworkData.adData?.firstOrNull { it.label == "nfx" }
    }

    if (adNetworkUnitData == null) {
        adShowListener?.onAdShowFail(error)
        AdLogger.log(TAG, Logger2)
        return
    }

    // The Ref starts at AD_MOB and each matched branch sets it again; an unmatched network leaves
    // the default, but that case returns before the Ref is used.
    val ref = Ref.ObjectRef<AdNetwork>()
    ref.element = AdNetwork.AD_MOB

    val template = when (adNetworkData.adNetwork) {
        AdNetwork.AD_MOB.value -> {
            ref.element = AdNetwork.AD_MOB
            AdController2.instance.adMobTemplate
        }
        AdNetwork.AD_MANAGER.value -> {
            ref.element = AdNetwork.AD_MANAGER
            AdController2.instance.adManagerTemplate
        }
        AdNetwork.AD_MAX.value -> {
            ref.element = AdNetwork.AD_MAX
            AdController2.instance.adMaxTemplate
        }
        else -> null
    }

    // A network value outside the three handled branches yields no template and fails with the
    // original error.
    if (template == null) {
        adShowListener?.onAdShowFail(error)
        AdLogger.log(TAG, AdApiService)
        return
    }

    AdLogger.log(TAG, AdConfig2)

    // load and show ad
    template.fetchAndShowAd(
        AdController2.instance.scope,
        context,
        adUnitId,
        adNetworkUnitData,
        null,
        NativeLoadCallback(adShowListener, template, adUnitId, adView, adLayout, ref, adEventTracker)
    )
}
