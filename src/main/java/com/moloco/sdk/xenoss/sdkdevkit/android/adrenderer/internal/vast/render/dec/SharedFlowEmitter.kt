/*
 * Suspending callable that emits its one stored button event into the controller's events flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

class SharedFlowEmitter(
    private val controller: AdRenderController,
    private val event: DialogButtonListener
) {
    suspend operator fun invoke() {
        controller.events.emit(event)
    }
}
