/*
 * Coroutine body that drains a channel and shows the claim-confirm ad on the given activity for
 * each true value.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import ads2.AdsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class BannerLoadJob(
    private val channel: Channel<Any?>,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loops until the channel is closed; a null or non-Boolean element makes the cast throw.
        for (isSecond in channel) {
            if (isSecond as Boolean) {
                AdsController.showClaimConfirmAd(activity)
            }
        }
    }
}
