/*
 * Suspend tasks that call ConsentManager.checkConsent(false) and hand back its result, one by
 * writing a shared Ref.BooleanRef, the other through a callback.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.consent.ConsentManager
import kotlin.jvm.internal.Ref

internal class ConsentCheckTask(private val result: Ref.BooleanRef) {
    suspend fun run() {
        val target = result
        target.element = ConsentManager.checkConsent(false)
    }
}

internal class ConsentCheckCallbackTask(private val callback: (Boolean) -> Unit) {
    suspend fun run() {
        val target = callback
        target(ConsentManager.checkConsent(false))
    }
}
