/*
 * Builds the claim-reward screen as a composable body chosen by caseIndex. Any non-zero index
 * emits a full-size background surface whose content is this same class with index 0. Index 0 lays
 * out a background box holding a full-size column with a full-width inner box. It then shows the
 * activity content through a transition on contentParent. Only while visibleState is true does it
 * add a remembered effect and a spacer. Both bodies skip entirely when the changed bits report no
 * change and the composer allows skipping.
 */
package app.claimreward

import androidx.lifecycle.p_2

import animation.TransitionState

import com.moloco.sdk.internal.publisher.nativead.q_2
import com.moloco.sdk.internal.publisher.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2

import foundation.Arrangements
import foundation.ColumnPolicies
import foundation.ScopeInstance
import foundation.SizeModifiers

import graphics.ColorUtils

import helpers.CacheStorage

import io.tormera.sdk.open.claimReward.ClaimRewardActivity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import modifier.EmptyModifier

import node.NodeCompanion
import node.NodeHolder

import platform.AlignmentDefaults
import platform.PlatformLocals
import platform.ViewConfiguration

import reward.ClaimRewardContentFadeLambda

import runtime.ActivityContentLambda
import app.compose.runtime.Applier
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.MutableState

import sizing.Dimensions

import slots.SlotMarkers

import support.LogFormatter

import surface.SurfaceDefaults

import unit.Density
import unit.LayoutDirection

import app.callbacks.LogUtils

/**
 * The constructor values are kept unchanged so that the non-zero case can rebuild this lambda with
 * index 0 and the same state, activity, lifecycle owner and pending reference.
 */
class ClaimRewardContentLambda(
    private val visibleState: MutableState<Boolean>,
    private val contentParent: TransitionState,
    private val activity: ClaimRewardActivity,
    private val lifecycleOwner: p_2,
    private val pendingRef: Ref.ObjectRef<Any?>,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val emptyModifier = EmptyModifier.INSTANCE
        when (caseIndex) {
            // The skip test reads as ((changed and 0xb) xor 2) == 0. For changed = 2 that is 2 xor
            // 2 = 0, so skipping is possible. For changed = 3 it is 3 xor 2 = 1, so the body runs.
            0 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0xb xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The same background colour is used for the outer box and for the inner box.
                    val background = ColorUtils.background
                    val backgroundModifier = t_2.Y(emptyModifier, background, SurfaceDefaults.backgroundShape)
                    val composerImpl = composer as ComposerImpl

                    // Outer background box.
                    composerImpl.startReplaceableGroup(-1990474327)
                    val boxPolicy = CacheStorage.rememberBoxPolicy(composerImpl)
                    val densityLocal = PlatformLocals.density
                    // Density, layout direction and view configuration are read again for each
                    // node, and each node gets its own copy through the setters.
                    val density = composerImpl.consume(densityLocal) as Density
                    val layoutDirectionLocal = PlatformLocals.layoutDirection
                    val layoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
                    val viewConfigurationLocal = PlatformLocals.viewConfiguration
                    val viewConfiguration = composerImpl.consume(viewConfigurationLocal) as ViewConfiguration
                    val nodeCompanion = NodeHolder.companion
                    val nodeFactory = NodeCompanion.nodeConstructor
                    val materializer = e_2.N(backgroundModifier)
                    // Checked once and reused for all three nodes, so t_2.N0 runs before each
                    // startNode whenever the applier is of another type.
                    val hasApplier = composerImpl.applier is Applier
                    if (!hasApplier) {
                        t_2.N0()
                    }
                    composerImpl.startNode()
                    // The node is created from the factory only while inserting. On recomposition
                    // the existing node at this slot is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    composerImpl.reusing = false
                    val setMeasurePolicy = NodeCompanion.setMeasurePolicy
                    t_2.i1(composerImpl, boxPolicy, setMeasurePolicy)
                    val setDensity = NodeCompanion.setDensity
                    t_2.i1(composerImpl, density, setDensity)
                    val setLayoutDirection = NodeCompanion.setLayoutDirection
                    t_2.i1(composerImpl, layoutDirection, setLayoutDirection)
                    // Each materializer call takes its own modifier and a fixed number. The outer
                    // and inner boxes pass the same value.
                    CacheStorage.invokeMaterializer(
                        materializer,
                        CacheStorage.skippableUpdate(nodeCompanion, composerImpl, viewConfiguration, composerImpl, composerImpl),
                        composerImpl,
                        -1253629305
                    )

                    // Column filling the box.
                    val columnModifier = SizeModifiers.fillMaxSize(emptyModifier)
                    composerImpl.startReplaceableGroup(-1113030915)
                    // Arranges children from the top and aligns them to the start edge.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composerImpl)
                    composerImpl.startReplaceableGroup(1376089394)
                    val columnDensity = composerImpl.consume(densityLocal) as Density
                    val columnLayoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
                    val columnViewConfiguration = composerImpl.consume(viewConfigurationLocal) as ViewConfiguration
                    val columnMaterializer = e_2.N(columnModifier)
                    if (!hasApplier) {
                        t_2.N0()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    composerImpl.reusing = false
                    t_2.i1(composerImpl, columnPolicy, setMeasurePolicy)
                    t_2.i1(composerImpl, columnDensity, setDensity)
                    t_2.i1(composerImpl, columnLayoutDirection, setLayoutDirection)
                    CacheStorage.invokeMaterializer(
                        columnMaterializer,
                        CacheStorage.skippableUpdate(nodeCompanion, composerImpl, columnViewConfiguration, composerImpl, composerImpl),
                        composerImpl,
                        276693625
                    )

                    // Inner box inside the column.
                    val innerModifier = t_2.Z(LogUtils.applyScope(ScopeInstance.instance, SizeModifiers.fillMaxWidth(emptyModifier)), background)
                    // This group uses the same key as the outer box group.
                    composerImpl.startReplaceableGroup(-1990474327)
                    val innerPolicy = CacheStorage.rememberBoxPolicy(composerImpl)
                    val innerDensity = composerImpl.consume(densityLocal) as Density
                    val innerLayoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
                    val innerViewConfiguration = composerImpl.consume(viewConfigurationLocal) as ViewConfiguration
                    val innerMaterializer = e_2.N(innerModifier)
                    if (!hasApplier) {
                        t_2.N0()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    composerImpl.reusing = false
                    t_2.i1(composerImpl, innerPolicy, setMeasurePolicy)
                    t_2.i1(composerImpl, innerDensity, setDensity)
                    t_2.i1(composerImpl, innerLayoutDirection, setLayoutDirection)
                    CacheStorage.invokeMaterializer(
                        innerMaterializer,
                        CacheStorage.skippableUpdate(nodeCompanion, composerImpl, innerViewConfiguration, composerImpl, composerImpl),
                        composerImpl,
                        -1253629305
                    )
                    // Five ends close the open groups in reverse order, and only the third passes
                    // true. The column and outer box are still open after this and close further
                    // down.
                    composerImpl.end(false)
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                    // Emitted before the remaining groups close, so the activity content sits
                    // beside the inner box rather than inside it.
                    CacheStorage.transitionContent(
                        contentParent,
                        0,
                        null,
                        t_2.n0(composerImpl, -819889898, ActivityContentLambda(activity, 7, lifecycleOwner, pendingRef)),
                        composerImpl,
                        3072,
                        6
                    )
                    LogFormatter.endGroups(composerImpl, false, false, true, false)
                    composerImpl.end(false)

                    // Each branch opens a group with its own key, so switching visibility replaces
                    // the group instead of reusing the other branch's slots.
                    if (visibleState.value) {
                        composerImpl.startReplaceableGroup(-1422889998)
                        composerImpl.startReplaceableGroup(-3686930)
                        // The fade lambda is rebuilt only when visibleState is seen as changed or
                        // no value was remembered yet. Otherwise the same instance is reused
                        // across recompositions.
                        val stateChanged = composerImpl.changed(visibleState)
                        var effect = composerImpl.rememberedValue()
                        if (stateChanged || effect === SlotMarkers.empty) {
                            effect = ClaimRewardContentFadeLambda(visibleState, null, 3)
                            composerImpl.updateRememberedValue(effect)
                        }
                        composerImpl.end(false)
                        // The remembered lambda is cast to a suspend block and handed on together
                        // with Unit.
                        q_2.n(Unit, effect as suspend CoroutineScope.() -> Unit, composerImpl)
                        // The spacer is 150 in a compact layout and 250 otherwise.
                        CacheStorage.spacer(
                            Dimensions.fromInt(if (CacheStorage.isCompactLayout(composerImpl)) 150 else 250),
                            composerImpl,
                            0
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceableGroup(-1422889533)
                        composerImpl.end(false)
                    }
                    LogFormatter.endGroups(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                }
            }

            else -> {
                // Uses the same skip test as index 0.
                if ((changed and 0xb xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The content is a new instance of this class with index 0, so the layout
                    // above always renders inside this full-size surface.
                    SurfaceDefaults.surface(
                        SizeModifiers.fillMaxSize(emptyModifier),
                        null,
                        ColorUtils.background,
                        0L,
                        null,
                        0.0f,
                        t_2.n0(
                            composer,
                            -819889314,
                            ClaimRewardContentLambda(visibleState, contentParent, activity, lifecycleOwner, pendingRef, 0)
                        ),
                        composer,
                        1572870,
                        58
                    )
                }
            }
        }
    }
}
