// Stand-in for Moloco's VAST ad events and view model (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEvent, VastAdErrorEvent, VastAdStateEvent, VastAdViewModel, VastAdViewModelImpl).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface VastAdEvent

class VastAdErrorEvent(val message: String?) : VastAdEvent

sealed class VastAdStateEvent : VastAdEvent {
    object Active : VastAdStateEvent()

    object Inactive : VastAdStateEvent()
}

interface VastAdViewModel {
    val events: SharedFlow<VastAdEvent>
    fun onClick() = Unit
    fun destroy() = Unit
}

/** Reports the events sent to it; with no ad loaded, it sends none by itself. */
class VastAdViewModelImpl : VastAdViewModel {
    private val flow = MutableSharedFlow<VastAdEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<VastAdEvent> = flow

    fun send(event: VastAdEvent): Boolean = flow.tryEmit(event)
}
