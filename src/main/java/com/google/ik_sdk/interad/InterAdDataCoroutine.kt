/*
 * Loads the inter ad config into the shared dtoRef and then looks for an enabled TORMERA adapter.
 * If that adapter has a usable appKey, it initializes TormeRaHelper. Otherwise it stops the
 * activity's countdown timer and marks the countdown as inactive.
 */
package com.google.ik_sdk.interad

import com.google.ik_sdk.cache.AdRepository
import com.google.ik_sdk.tormera.TormeRaHelper
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlin.jvm.internal.Ref
import text.StringUtils

class InterAdDataCoroutine(
    val dtoRef: Ref.ObjectRef<IKSdkInterDto?>,
    val activity: IkmInterAdActivity
) {
    suspend fun load() {
        val repository = AdRepository.getInstance()
        val dto = repository?.getInter()
        // A null repository or dto keeps what dtoRef already held, so the adapter search below may
        // use an earlier value.
        if (dto != null) dtoRef.element = dto

        // Only the first matching adapter is used, even when several match.
        val tormera = dtoRef.element?.adapters?.firstOrNull { it.enable && it.adNetwork == AdNetwork.TORMERA.value }
        val appKey = tormera?.appKey
        // An enabled TORMERA adapter with a non-blank appKey initializes TormeRaHelper and leaves
        // the countdown running.
        if (appKey != null && !StringUtils.isBlank(appKey)) {
            TormeRaHelper.initialize(appKey)
            return
        } else {
            try {
                // Failures from cancel are swallowed, so isCountdownActive is still cleared below.
                activity.countDownTimer?.cancel()
            } catch (e: Throwable) {
                // ignore
            }
            activity.isCountdownActive = false
        }
    }
}
