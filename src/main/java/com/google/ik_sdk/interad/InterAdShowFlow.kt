/*
 * Shows a Tormera interstitial from IkmInterAdActivity. It first loads the inter config on a
 * background dispatcher into a shared ref. It then selects the enabled Tormera adapter and
 * launches ShowAdCoroutine on the main dispatcher within the activity's lifecycleScope.
 * InterAdEventHandler relays the resulting events to the callback.
 */
package com.google.ik_sdk.interad

import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdShowListener2
import com.google.ik_sdk.load.AdManager2
import com.google.ik_sdk.tormera.ShowAdCoroutine
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import text.StringUtils

class InterAdShowFlow(
    private val activity: IkmInterAdActivity,
    private val callback: AdShowListener2?
) {
    /**
     * Reads the Tormera adapter config on a background dispatcher, then shows the ad on the main
     * dispatcher.
     */
    suspend fun show() {
        val ref = Ref.ObjectRef<IKSdkInterDto?>()

        // Fills ref on a background dispatcher
        withContext(Dispatchers.Default, InterAdDataCoroutine(ref, activity, null))

        val inter = ref.element

        // Takes the first enabled adapter whose network equals the TORMERA value. A null config or
        // null adapter list makes adapter and appKey null.
        val adapter = inter?.adapters?.firstOrNull {
            it.enable && it.adNetwork == AdNetwork.TORMERA.value
        }

        val appKey = adapter?.appKey
        // A missing or blank app key stops the flow quietly: the timer is cancelled, isShowingAd
        // is reset, and the callback is not told.
        if (appKey == null || StringUtils.isBlank(appKey)) {
            runCatching { activity.countDownTimer?.cancel() }
            activity.isShowingAd = false
            return
        }

        // The SDK adapter is read only after the app-key check, so a blank key returns even when
        // this value is set.
        val sdkAdapter = AdManager2.tormeRaAdapter.value
        if (sdkAdapter != null) {
            val scope = activity.lifecycleScope
            val handler = InterAdEventHandler(activity, callback)
            CoroutineUtils.launchOnDispatcher(
                scope,
                Dispatchers.Main,
                ShowAdCoroutine(sdkAdapter, activity, handler, "ik_native_ct_it_pg", null)
            )
        } else {
            // Only a missing Tormera adapter is reported to the callback as a failure.
            callback?.onAdShowFail(
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
        }
    }

}
