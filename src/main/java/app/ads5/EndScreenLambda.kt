/*
 * Builds a screen from a box holding a full-size column, inside which a padded, horizontally
 * centred column shows the app icon (when LoadParams has one), the app name and a Get button.
 * After that inner column come a claim-later button or the reward section, then a spacer. Wherever
 * both orientation flags are tested, isPortrait wins, and a third set of sizes applies when
 * neither is set. Every group and node opened on the way down is closed in reverse order, and
 * selected flags bits are repacked for the buttons and the reward section.
 */
package app.ads5

import animation.AnimatedScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2
import groups.GroupHelpers
import layout.AlignedSpacing
import layout.Arrangements
import layout.BoxScope
import layout.ColumnLayout
import layout.ColumnScope
import layout.SizeModifiers
import layout.SpacedArrangement
import material.TextComposables
import modifier.EmptyModifier
import node.NodeProviders
import node.UiNodeCompanion
import platform.Alignments
import platform.Locals
import platform.ViewConfiguration
import app.compose.runtime.Applier
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import scope.ScopeModifiers
import shape.RoundedShapes
import spacing.PaddingModifiers
import style.TextAlign
import text.FontWeight
import uikit.UiKt
import unit.Density
import unit.LayoutDirection

class EndScreenLambda(
    private val state: LoadParams,
    private val isPortrait: Boolean,
    private val isLandscape: Boolean,
    private val onClaim: Function0<Unit>,
    private val flags: Int,
    private val reward: RewardState,
    private val showReward: Boolean,
    private val onDismiss: Function0<Unit>,
    private val useAccentColor: Boolean,
    private val onGetClick: Function0<Unit>,
    private val isEnabled: Boolean
) : Function3<AnimatedScope, Composer, Int, Unit> {

    override operator fun invoke(p1: AnimatedScope, p2: Composer, p3: Int) {
        val composer = p2 as ComposerImpl
        composer.startReplaceableGroup(-1990474327)
        val emptyModifier = EmptyModifier.INSTANCE
        val boxPolicy = UiKt.boxMeasurePolicy(composer)
        val densityLocal = Locals.density
        val density = composer.consume(densityLocal) as Density
        val directionLocal = Locals.layoutDirection
        val layoutDirection = composer.consume(directionLocal) as LayoutDirection
        val configurationLocal = Locals.viewConfiguration
        val viewConfiguration = composer.consume(configurationLocal) as ViewConfiguration
        val nodeCompanion = NodeProviders.companion
        val nodeConstructor = UiNodeCompanion.nodeConstructor
        val boxContent = e_2.N(emptyModifier)
        // Checked once and reused before each of the three nodes. If the applier is not an
        // Applier, each site calls t_2.N0() and throws NullPointerException before starting a
        // node.
        val hasApplier = composer.applier is Applier
        if (!hasApplier) {
            t_2.N0()
            throw NullPointerException()
        }
        composer.startNode()
        // On the first composition the node is created from nodeConstructor; on later ones the
        // existing node is reused. Either way, the measure policy, density and layout direction
        // are then pushed onto it through t_2.i1.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
        t_2.i1(composer, boxPolicy, setMeasurePolicy)
        val setDensity = UiNodeCompanion.setDensity
        t_2.i1(composer, density, setDensity)
        val setLayoutDirection = UiNodeCompanion.setLayoutDirection
        t_2.i1(composer, layoutDirection, setLayoutDirection)
        UiKt.applyMaterializer(
            boxContent,
            UiKt.skippableUpdater(nodeCompanion, composer, viewConfiguration, composer, composer),
            composer,
            -1253629305
        )

        // Outer column filling the screen
        val columnScope = ColumnScope.INSTANCE
        val fullSize = SizeModifiers.fillMaxSize(emptyModifier)
        composer.startReplaceableGroup(-1113030915)
        // The outer column stacks children from the top at the start edge and reads density,
        // direction and view configuration again for its own node.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer)
        composer.startReplaceableGroup(1376089394)
        val columnDensity = composer.consume(densityLocal) as Density
        val columnDirection = composer.consume(directionLocal) as LayoutDirection
        val columnConfiguration = composer.consume(configurationLocal) as ViewConfiguration
        val columnContent = e_2.N(fullSize)
        if (!hasApplier) {
            t_2.N0()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        t_2.i1(composer, columnPolicy, setMeasurePolicy)
        t_2.i1(composer, columnDensity, setDensity)
        t_2.i1(composer, columnDirection, setLayoutDirection)
        UiKt.applyMaterializer(
            columnContent,
            UiKt.skippableUpdater(nodeCompanion, composer, columnConfiguration, composer, composer),
            composer,
            276693625
        )

        // Inner column holding icon, title and the get button
        val boxScope = BoxScope.INSTANCE
        val contentModifier = ScopeModifiers.fillParent(boxScope, SizeModifiers.fillMaxWidth(emptyModifier))
        // The gap between the inner column's children is 60 in portrait, 16 in landscape and 40
        // otherwise. Padding is chosen separately: 40 in portrait, 30 otherwise.
        var spacing = 40
        val paddedContent = PaddingModifiers.paddingAll(contentModifier, if (isPortrait) 40f else 30f)
        val verticalAlignment = Alignments.centerVertically
        if (isPortrait) {
            spacing = 60
        } else if (isLandscape) {
            spacing = 16
        }
        // For example, portrait yields SpacedArrangement(60f, false, ...), placing the icon, title
        // and Get button 60 apart.
        val arrangement = SpacedArrangement(spacing.toFloat(), false, AlignedSpacing(verticalAlignment, 0))
        val horizontalAlignment = Alignments.centerHorizontally
        composer.startReplaceableGroup(-1113030915)
        val innerPolicy = ColumnLayout.measurePolicy(arrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(1376089394)
        val innerDensity = composer.consume(densityLocal) as Density
        val innerDirection = composer.consume(directionLocal) as LayoutDirection
        val innerConfiguration = composer.consume(configurationLocal) as ViewConfiguration
        val innerContent = e_2.N(paddedContent)
        if (!hasApplier) {
            t_2.N0()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        t_2.i1(composer, innerPolicy, setMeasurePolicy)
        t_2.i1(composer, innerDensity, setDensity)
        t_2.i1(composer, innerDirection, setLayoutDirection)
        UiKt.applyMaterializer(
            innerContent,
            UiKt.skippableUpdater(nodeCompanion, composer, innerConfiguration, composer, composer),
            composer,
            276693625
        )

        // Each branch opens its own group, even the empty else branch, so the composer can tell
        // the icon and no-icon layouts apart when state.icon switches between null and a value.
        if (state.icon != null) {
            composer.startReplaceableGroup(-115714634)
            // Icon edge length is 180 in portrait, 100 in landscape and 110 otherwise. It is
            // passed with RoundedShapes.rounded(6) to e_2.t.
            val f1 = when {
                isPortrait -> 180f
                isLandscape -> 100f
                else -> 110f
            }
            val j_7 = e_2.t(SizeModifiers.size(emptyModifier, f1), RoundedShapes.rounded(6))
            c_2.N(state.icon, "End Screen App Icon", j_7, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-115714178)
            composer.endGroup(false)
        }

        val title = state.appName
        val c4 = UiKt.colors(composer).textColor()
        // Title size before scaling is 45 in portrait, 25 in landscape and 26 otherwise. The
        // second scaled size, e3, is 50 in portrait and 32 in both other cases.
        val fontSize = UiKt.scaledTextSize(d_2.H0(if (isPortrait) 45 else if (isLandscape) 25 else 26), composer)
        val weight = FontWeight.bold
        val e3 = UiKt.scaledTextSize(d_2.H0(if (isPortrait) 50 else 32), composer)
        TextComposables.text(
            title, null, c4, fontSize, null, weight, null, UiKt.fontFamily(composer), null, TextAlign(3), e3,
            0, false, 0, null, null, composer, 1073741824, 64, 63826
        )
        val getButtonModifier = t_2.k1(emptyModifier, "getButton")
        val getLabel = d_2.w1(R.string.get, composer)
        val buttonStyle = ButtonStyle.PRIMARY
        // The button gets the accent icon only when useAccentColor is true; otherwise its icon is
        // null.
        val buttonIcon = if (useAccentColor) EndScreenIcons.accentIcon else null
        val l = flags
        // shr, and and or share one precedence and group left to right. Bits 22-24 of flags move
        // to bits 4-6, bits 7-9 pass through, and 0x6006 is always set. For example, 0x1C00280
        // gives 0x70, then 0x6076, then 0x62F6.
        UiKt.actionButton(
            getButtonModifier, onGetClick, isEnabled, getLabel, buttonStyle, buttonIcon, composer,
            l shr 18 and 0x70 or 0x6006 or (l and 0x380), 0
        )
        // Pairs with the inner column's opening calls; changing either side without the other
        // leaves the composer's groups unbalanced.
        GroupHelpers.endGroups(composer, false, false, true, false)
        composer.endGroup(false)

        val e4 = state.rewardAmount
        val b3 = state.canClaimLater
        val a3 = state.rewardClaimed
        // Landscape-only claim-later button, shown while the reward is unclaimed and can be
        // claimed later. The later block tests the same two flags and skips landscape, so at most
        // one claim-later button appears.
        if (!a3 && b3 && !isPortrait && isLandscape) {
            composer.startReplaceableGroup(637532758)
            val landscapeModifier = boxScope.align(t_2.k1(emptyModifier, "claimLaterLandscapeButton"), horizontalAlignment)
            val margin = 20f
            // Padding of 20 goes on left, right and bottom, none on top, and then the width is
            // fixed at 340. Flags bits 19-21 move to bits 4-6: for example, 0x80000 gives 0x10,
            // which or 0x186000 makes 0x186010.
            UiKt.secondaryButton(
                SizeModifiers.width(PaddingModifiers.paddingEach(landscapeModifier, margin, 0f, margin, margin), 340f),
                onClaim, false, d_2.w1(R.string.claim_reward_online, composer), buttonStyle, e4, true, composer,
                l shr 15 and 0x70 or 0x186000, 4
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(637533515)
            composer.endGroup(false)
        }
        GroupHelpers.endGroups(composer, false, false, true, false)
        composer.endGroup(false)

        // If the reward is unclaimed and can be claimed later, this shows the portrait or
        // no-orientation claim button. Any other case, including an already claimed reward, shows
        // the reward section.
        if (!a3 && b3) {
            composer.startReplaceableGroup(-105205509)
            // Landscape already got its button above, so this branch only opens and closes an
            // empty group.
            if (!isPortrait && isLandscape) {
                composer.startReplaceableGroup(-105204514)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-105205457)
                val portraitModifier = PaddingModifiers.paddingAll(
                    columnScope.align(t_2.k1(emptyModifier, "claimLaterPortraitButton"), Alignments.end),
                    30f
                )
                // In portrait the button is fixed at 390 wide; when neither orientation flag is
                // set, it fills the width. In both cases it is padded 30 on every side and aligned
                // to the end.
                UiKt.secondaryButton(
                    if (isPortrait) SizeModifiers.width(portraitModifier, 390f) else SizeModifiers.fillMaxWidth(portraitModifier),
                    onClaim, false, d_2.w1(R.string.claim_reward_online, composer), buttonStyle, e4, true, composer,
                    l shr 15 and 0x70 or 0x186000, 4
                )
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-105204490)
            // Flags bits 10-12 move to bits 7-9 and bits 16-18 move to bits 10-12, with 0x46
            // always set. For example, 0x10400 gives 0x80 or 0x46 or 0x400, which is 0x4C6.
            UiKt.rewardSection(
                columnScope, reward, showReward, onDismiss, composer,
                (l shr 3 and 0x380) or 0x46 or (l shr 6 and 0x1c00)
            )
            composer.endGroup(false)
        }
        // The bottom spacer is 100 on wide screens and -50 otherwise.
        UiKt.spacer(PaddingModifiers.verticalSpace(if (UiKt.isWideScreen(composer)) 100 else -50), composer, 0)
        // Closes the groups still open from the start of the method, in reverse order of opening.
        // Adding any start above requires a matching end here.
        composer.endGroup(false)
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
    }
}
