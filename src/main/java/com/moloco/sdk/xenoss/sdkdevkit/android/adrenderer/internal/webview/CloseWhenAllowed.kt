/*
 * Guards a close callback with the canClose flow, reading its value at call time, so a close
 * requested while false is dropped, not queued.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import kotlinx.coroutines.flow.MutableStateFlow

class CloseWhenAllowed(
    val canClose: MutableStateFlow<Boolean>,
    val onClose: Function0<Any?>,
    val mode: Int
) : Function0<Any?> {

    // Calls onClose only while closing is allowed.
    override fun invoke(): Any? {
        if (canClose.value) {
            onClose()
        }
        return Unit
    }
}
