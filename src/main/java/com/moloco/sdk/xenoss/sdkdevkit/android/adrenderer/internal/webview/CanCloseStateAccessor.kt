package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState

class CanCloseStateAccessor(
    val state: MutableState<Any?>,
    val mode: Int
) : Function0<Any?> {

    // Mode 0 marks the state as true, any other mode reads it.
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Mode 0 writes the state and returns Unit, not the value.
            state.value = true
            Unit
        }

        else -> state.value as Boolean
    }
}
