package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.internal.publisher.ComposeExtensions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CanCloseSink
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

class CanCloseStateCollector(
    val state: MutableState<Any?>,
    val canClose: MutableStateFlow<Boolean>
) {
    // Feeds every snapshot of the compose state into a sink bound to canClose.
    suspend operator fun invoke() {
        // Mode 1 makes the accessor only read the state, never write it.
        ComposeExtensions.snapshotFlow(CanCloseStateAccessor(state, 1))
            .collect(CanCloseSink(canClose, 1))
    }
}
