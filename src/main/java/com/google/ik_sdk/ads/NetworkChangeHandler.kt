/*
 * Reacts to connectivity changes. Every change is logged under the handleShowClaimAd tag. Only
 * while the ad config is enabled is a NativeConfigSaver job launched in the given scope, carrying
 * the connection state, the shared last-change time and the event channel.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.load.AdConfigHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class NetworkChangeHandler(
    private val scope: CoroutineScope,
    private val lastChangeTime: Ref.LongRef,
    private val eventChannel: Channel<Any?>,
) {
    fun onNetworkChange(isConnected: Boolean) {
        AdsController.runTaggedOn(
            AdsController.instance,
            "handleShowClaimAd",
            NetworkChangeMessage(isConnected),
        )
        // The log above runs even when the config is disabled; only the job launch is skipped.
        if (!AdConfigHolder.instance.isEnabled()) {
            return
        }
        CoroutineUtils.launchJob(
            scope,
            NativeConfigSaver(
                isConnected = isConnected,
                lastChangeTime = lastChangeTime,
                eventChannel = eventChannel,
            ),
        )
    }
}
