/*
 * Renders a native ad button as a composable lambda that takes a composer and a change mask. When
 * the masked change bits show nothing relevant changed and the composer is skipping, it skips the
 * group. Otherwise it derives the content padding and the transition parameters. It then passes
 * them to AdLayout.render together with the click handler, modifier and view config. The inner
 * content is a NativeAdButtonContent built from the constructor fields and wrapped by t_2.n0 with
 * a fixed integer key.
 */
package app.ads5

import app.adlayout.AdLayout
import app.compose.runtime.ChannelSource
import app.compose.runtime.UiComposer
import app.compose.runtime.UiComposerImpl
import app.compose.ui.UiModifier
import app.layout.AdViewConfig
import app.nativead.ui.CallbackTransitionParams
import app.nativead.ui.Spacing
import app.spacing.Padding
import app.state.ValueSource
import com.moloco.sdk.internal.publisher.t_2
import kotlin.jvm.internal.Lambda

class AdContentLambda2(
    val isFullWidth: Boolean,
    val maxLines: Int?,
    val timeoutMs: Long,
    val flags: Int,
    val onClick: () -> Unit,
    val modifier: UiModifier,
    val viewConfig: AdViewConfig,
    val showIcon: Boolean,
    titleStyle: ValueSource?,
    bodyStyle: ValueSource?,
    val showDivider: Boolean,
    val delayMs: Long,
    val cornerRadius: Float,
    val contentSlot: Function3<*, *, *>,
    val label: String,
    val durationMs: Long,
    val index: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    /**
     * The style values come in as ValueSource and are kept in ChannelSource-typed fields, which
     * are passed on unchanged to NativeAdButtonContent.
     */
    val titleStyle: ChannelSource? = titleStyle
    val bodyStyle: ChannelSource? = bodyStyle

    public override fun invoke(composer: UiComposer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged.
        if ((changed and 0xb xor 2) == 0 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val defaultPadding: Padding = Spacing.defaultPadding
            val verticalPadding: Float = defaultPadding.top
            // Multi-line needs all three conditions; isFullWidth = false with maxLines = 3 gives
            // true, while maxLines = 1, maxLines = null or isFullWidth = true gives false.
            val multiLine: Boolean = !isFullWidth && maxLines != null && maxLines > 1
            // Multi-line content gets no horizontal inset; single-line content uses the default
            // end padding on both sides.
            val horizontalPadding: Float = if (multiLine) 0f else defaultPadding.end
            // The horizontal value is mirrored on start and end, and the default top padding is
            // reused for both top and bottom.
            val resolvedContentPadding: Padding = Padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // The mask evaluates left to right as ((flags shr 12) and 0xe) or 0x8000; for example,
            // flags = 0x2000 gives 2, then 2, then 0x8002.
            val transitionParams: CallbackTransitionParams =
                Spacing.transitionParams(timeoutMs, 0L, composer, flags shr 12 and 0xe or 0x8000, 14)
            // The change mask is ((flags shr 3) and 0xe) or 0x30000000 or ((flags shl 3) and
            // 0x70); flags = 0x12 gives 0x2 or 0x10, so the mask is 0x30000012.
            AdLayout.render(
                onClick,
                modifier,
                false,
                null,
                null,
                viewConfig,
                null,
                transitionParams,
                resolvedContentPadding,
                t_2.n0(
                    composer,
                    -819891463,
                    NativeAdButtonContent(
                        multiLine = multiLine,
                        maxLines = maxLines,
                        showIcon = showIcon,
                        titleStyle = titleStyle,
                        bodyStyle = bodyStyle,
                        showDivider = showDivider,
                        delayMs = delayMs,
                        cornerRadius = cornerRadius,
                        isFullWidth = isFullWidth,
                        contentSlot = contentSlot,
                        label = label,
                        durationMs = durationMs,
                        flags = flags,
                        index = index
                    )
                ),
                composer,
                (flags shr 3 and 0xe) or 0x30000000 or (flags shl 3 and 0x70),
                92
            )
        }
    }

}
