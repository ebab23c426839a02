/*
 * When invoked, launches an AnimationSpec built from the callback in the AdManager's coroutine
 * scope.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import callbacks.AdCallback

internal class LoadAdAfterSetup(private val loaderState: AdManager, private val callback: AdCallback) : () -> Unit {
    override fun invoke() {
        CoroutineUtils.launchJob(loaderState.scope, AnimationSpec(callback))
    }
}
