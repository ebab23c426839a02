/*
 * Sets up one VAST ad rendering session: a main-thread coroutine scope shared by the layout
 * presenter and the VAST player, tracker lists taken from config, the three ad texts, and an
 * events flow that SharedFlowEmitter writes dialog button events into. The DialogShowListener
 * members hand uiState and reset to the presenter, and destroy cancels the scope before destroying
 * the player.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import app.ads3.AdHelpers
import android.content.Context
import androidx.appcompat.widget.d0_2
import com.moloco.sdk.internal.services.events.UserEventBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdFormatProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.BaseUrlRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AcknowledgeLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ResolutionHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.InterAdLayoutCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import util.ComparatorHolder

class AdRenderController(
    val config: BaseUrlRepository,
    acknowledgeLambda: AcknowledgeLambda?,
    layoutType: Int,
    context: Context,
    customUserEventBuilderService: UserEventBuilder,
    val externalLinkHandler: AdFormatProvider
) : DialogShowListener {

    override fun destroy() {
        scope.cancel()
        renderer.destroy()
    }

    override fun reset() = presenter.reset()
    override val uiState: StateFlow<*> get() = presenter.uiState

    /**
     * Property initializers run top to bottom, so scope must stay declared above presenter and
     * renderer, which both receive it; declared lower, they would get null.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    val presenter: InterAdLayoutCoroutine = InterAdLayoutCoroutine(layoutType, scope)

    /**
     * Each tracker list from config goes through ComparatorHolder.listOf, or becomes an empty list
     * when it is null.
     */
    val userEventBuilder: d0_2 = d0_2(
        customUserEventBuilderService,
        config.impressionTrackers?.let { ComparatorHolder.listOf(it) } ?: emptyList(),
        config.clickTrackers?.let { ComparatorHolder.listOf(it) } ?: emptyList(),
        config.viewTrackers?.let { ComparatorHolder.listOf(it) } ?: emptyList()
    )

    val events: MutableSharedFlow<Any> = MutableSharedFlow()
    /**
     * sharedEvents is the same flow object as events, not a second flow.
     */
    val sharedEvents: MutableSharedFlow<Any> = events
    val adPrimaryText: String? = config.primaryText
    val adSecondaryText: String? = config.secondaryText
    val adTertiaryText: String? = config.tertiaryText
    /**
     * When acknowledgeLambda is null, markup, width, height and URL are all passed as null.
     */
    val renderer: ResolutionHandler = AdHelpers.createVastPlayer(
        acknowledgeLambda?.adMarkup,
        acknowledgeLambda?.width,
        acknowledgeLambda?.height,
        acknowledgeLambda?.vastUrl,
        scope,
        context,
        customUserEventBuilderService,
        externalLinkHandler,
        null,
        null
    )
}
