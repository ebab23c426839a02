package com.google.ik_sdk.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

/**
 * The job NetworkChangeHandler launches on a network change: passes the new state on through
 * [throttledSendCoroutine] (only a connect, at most once per 30 s).
 */
internal class NativeConfigSaver(
    private val isConnected: Boolean,
    private val lastChangeTime: Ref.LongRef,
    private val eventChannel: SendChannel<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throttledSendCoroutine(isConnected, lastChangeTime, eventChannel)
    }
}
