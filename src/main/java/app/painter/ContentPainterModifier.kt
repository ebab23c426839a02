/*
 * Sizes and draws a Painter inside a layout node. measure narrows the incoming constraints toward
 * the painter's intrinsic size scaled by contentScale. draw scales the painter to the node's size,
 * shifts it by alignment and then draws the wrapped content. computeScaledSize is the shared step
 * used by measuring, drawing and all four intrinsic queries. Each of these falls back to passing
 * values through when the painter reports an unspecified intrinsic size.
 */
package app.painter

import com.bumptech.glide.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2
import defaults.FallbackValues
import draw.DrawModifier
import functions.ModifierPredicate
import geometry.SizeUtils
import graphics.ColorFilter
import layout.ContentScale
import layout.LayoutModifier
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import math.DimensionConverter
import metrics.CacheStorage
import modifier.ElementDefaults
import node.IntrinsicMeasurable
import node.Output
import painting.Painter
import app.compose2.LayoutLambda
import platform.InspectorInfoDefaults
import platform.InspectorValueInfo
import ranges.LazyUtils
import app.compose.Alignment
import ui.Modifier
import unit.ConstraintsUtils
import unit.IntOffsetUtils
import kotlin.math.max

class ContentPainterModifier(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : InspectorValueInfo(InspectorInfoDefaults.noInspectorInfo), LayoutModifier, DrawModifier {

    override fun then(other: Modifier): Modifier = ElementDefaults.then(this, other)

    /**
     * Applies operation once, with initial first and this second, as for a single element.
     */
    override fun foldIn(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        return operation(initial, this)
    }

    /**
     * Returns zero for an empty destination and dstSize itself when the painter has no intrinsic
     * size. Otherwise the intrinsic width and height are used, each replaced by the destination's
     * value when it is infinite or NaN, and that source size goes with contentScale's factor into
     * e_2.V. Example: intrinsic width infinite and height 50 in a 200 by 100 destination gives a
     * 200 by 50 source.
     */
    fun computeScaledSize(dstSize: Long): Long {
        if (SizeUtils.isEmpty(dstSize)) {
            return SizeUtils.ZERO
        }

        val intrinsicSize = painter.intrinsicSize()
        if (intrinsicSize == SizeUtils.UNSPECIFIED) {
            return dstSize
        }

        var width = SizeUtils.width(intrinsicSize)
        // An infinite or NaN dimension is treated as no size on that axis, so the destination's
        // value fills in.
        if (width.isInfinite() || width.isNaN()) {
            width = SizeUtils.width(dstSize)
        }

        var height = SizeUtils.height(intrinsicSize)
        if (height.isInfinite() || height.isNaN()) {
            height = SizeUtils.height(dstSize)
        }

        val srcSize = e_2.j(width, height)
        return e_2.V(srcSize, contentScale.computeScaleFactor(srcSize, dstSize))
    }

    /**
     * Draws the painter at its scaled size, offset so alignment places it inside the node, then
     * draws the wrapped content at the original origin.
     */
    override fun draw(scope: Output) {
        val scaledSize = computeScaledSize(scope.size())

        // Both sizes are rounded to whole pixels before alignment. For example, a 100.4 by 50.6
        // scaled size becomes 100 by 51.
        val scaledIntSize = CacheStorage.intSize(DimensionConverter.roundToInt(SizeUtils.width(scaledSize)), DimensionConverter.roundToInt(SizeUtils.height(scaledSize)))
        val contentSize = scope.size()
        val contentIntSize = CacheStorage.intSize(DimensionConverter.roundToInt(SizeUtils.width(contentSize)), DimensionConverter.roundToInt(SizeUtils.height(contentSize)))

        val layoutDirection = scope.layoutDirection
        val alignmentOffset = alignment.align(scaledIntSize, contentIntSize, layoutDirection)

        // The offset packs x into the high 32 bits and y into the low 32 bits
        val top = IntOffsetUtils.y(alignmentOffset)
        // Example: a packed offset with high half 10 and low half 20 gives left 10 and top 20.
        val left = (alignmentOffset shr 32).toInt().toFloat()
        val y = top.toFloat()

        val canvas = scope.canvasDrawScope
        // painter.draw receives only a size, so translating the canvas transform is what moves it
        // to the aligned offset.
        canvas.drawContext.canvasScope.transformHolder.transform().translate(left, y)

        painter.draw(scope, scaledSize, alpha, colorFilter)

        // Undoes the exact shift. Without this, drawContent and any later drawing would also be
        // offset.
        canvas.drawContext.canvasScope.transformHolder.transform().translate(-left, -y)
        scope.drawContent()
    }

    /**
     * Measures the wrapped content under painter-adjusted constraints and reports exactly the
     * placeable's width and height. The placeable is wrapped in a LayoutLambda as the last
     * argument.
     */
    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val adjustedConstraints = adjustConstraints(constraints)
        val placeable = measurable.measure(adjustedConstraints)
        return scope.layout(placeable.width, placeable.height, FallbackValues.EMPTY, LayoutLambda(placeable, 8))
    }

    /**
     * Constraints fixed on both axes pass through unchanged. With no intrinsic size, bounded
     * constraints are copied using their max width and height, and unbounded ones pass through.
     * Otherwise a target size is chosen, scaled and rounded, then copied into the result.
     */
    fun adjustConstraints(c: Long): Long {
        val hasFixedWidth = ConstraintsUtils.hasFixedWidth(c)
        val hasFixedHeight = ConstraintsUtils.hasFixedHeight(c)
        if (hasFixedWidth && hasFixedHeight) return c
        val isBounded = ConstraintsUtils.hasBoundedWidth(c) && ConstraintsUtils.hasBoundedHeight(c)
        val intrinsicSize = painter.intrinsicSize()
        if (intrinsicSize == SizeUtils.UNSPECIFIED) {
            return if (isBounded) ConstraintsUtils.copy(c, ConstraintsUtils.maxWidth(c), 0, ConstraintsUtils.maxHeight(c), 0, 10) else c
        }

        val width: Float
        val height: Float
        // When both axes are bounded and at least one is fixed, the target is the full max size
        // rather than the intrinsic size. For example, a fixed width of 300 with max height 200
        // gives a 300 by 200 target.
        if (isBounded && (hasFixedWidth || hasFixedHeight)) {
            width = ConstraintsUtils.maxWidth(c).toFloat()
            height = ConstraintsUtils.maxHeight(c).toFloat()
        } else {
            val intrinsicWidth = SizeUtils.width(intrinsicSize)
            val intrinsicHeight = SizeUtils.height(intrinsicSize)
            // Finite intrinsic dimensions are clamped into min..max, and infinite or NaN ones fall
            // back to the minimum. For example, an intrinsic width of 500 with 0..300 gives 300,
            // and an infinite width with min 40 gives 40.
            width = if (!intrinsicWidth.isInfinite() && !intrinsicWidth.isNaN()) {
                LazyUtils.coerceIn(intrinsicWidth, ConstraintsUtils.minWidth(c), ConstraintsUtils.maxWidth(c))
            } else {
                ConstraintsUtils.minWidth(c).toFloat()
            }
            height = if (!intrinsicHeight.isInfinite() && !intrinsicHeight.isNaN()) {
                LazyUtils.coerceIn(intrinsicHeight, ConstraintsUtils.minHeight(c), ConstraintsUtils.maxHeight(c))
            } else {
                ConstraintsUtils.minHeight(c).toFloat()
            }
        }

        val scaledSize = computeScaledSize(e_2.j(width, height))
        val scaledWidth = SizeUtils.width(scaledSize)
        val scaledHeight = SizeUtils.height(scaledSize)
        // Each rounded scaled dimension goes through d_2.l0 or d_2.k0 together with c before being
        // copied in.
        return ConstraintsUtils.copy(c,
            d_2.l0(DimensionConverter.roundToInt(scaledWidth), c), 0,
            d_2.k0(DimensionConverter.roundToInt(scaledHeight), c), 0,
            10)
    }

    /**
     * With an intrinsic size, asks the child for its width at the max height of the adjusted
     * constraints built from d_2.d. That width is scaled against the given height, and the larger
     * of the scaled and unscaled widths is returned. Without an intrinsic size, the child's answer
     * is returned unchanged.
     */
    override fun maxIntrinsicWidth(scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return if (painter.intrinsicSize() != SizeUtils.UNSPECIFIED) {
            val intrinsicWidth = measurable.maxIntrinsicWidth(ConstraintsUtils.maxHeight(adjustConstraints(d_2.d(0, height, 7))))
            // Example: a scaled width rounding to 120 against a child width of 100 returns 120.
            max(DimensionConverter.roundToInt(SizeUtils.width(computeScaledSize(e_2.j(intrinsicWidth.toFloat(), height.toFloat())))), intrinsicWidth)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    /**
     * Same pattern as maxIntrinsicWidth, using the child's minimum intrinsic width.
     */
    override fun minIntrinsicWidth(scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return if (painter.intrinsicSize() != SizeUtils.UNSPECIFIED) {
            val intrinsicWidth = measurable.minIntrinsicWidth(ConstraintsUtils.maxHeight(adjustConstraints(d_2.d(0, height, 7))))
            max(DimensionConverter.roundToInt(SizeUtils.width(computeScaledSize(e_2.j(intrinsicWidth.toFloat(), height.toFloat())))), intrinsicWidth)
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    /**
     * Mirror of the width case: width is the known axis, so the child's height is queried, scaled
     * and compared.
     */
    override fun minIntrinsicHeight(scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return if (painter.intrinsicSize() != SizeUtils.UNSPECIFIED) {
            val intrinsicHeight = measurable.minIntrinsicHeight(ConstraintsUtils.maxWidth(adjustConstraints(d_2.d(width, 0, 13))))
            max(DimensionConverter.roundToInt(SizeUtils.height(computeScaledSize(e_2.j(width.toFloat(), intrinsicHeight.toFloat())))), intrinsicHeight)
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    /**
     * Same as minIntrinsicHeight, using the child's maximum intrinsic height.
     */
    override fun maxIntrinsicHeight(scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return if (painter.intrinsicSize() != SizeUtils.UNSPECIFIED) {
            val intrinsicHeight = measurable.maxIntrinsicHeight(ConstraintsUtils.maxWidth(adjustConstraints(d_2.d(width, 0, 13))))
            max(DimensionConverter.roundToInt(SizeUtils.height(computeScaledSize(e_2.j(width.toFloat(), intrinsicHeight.toFloat())))), intrinsicHeight)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun all(): Boolean = ElementDefaults.all(this, ModifierPredicate.INSTANCE)

    /**
     * Applies operation once, with this first and initial second, the reverse order of foldIn.
     */
    override fun foldOut(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation(this, initial)

    /**
     * alpha is compared with compareTo, so two NaN alphas count as equal while 0.0 and -0.0 do
     * not. This matches Float.hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterModifier) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false
        return true
    }

    /**
     * Combines the same five values as equals with the 31 multiplier, and a null colorFilter
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentPainterModifier(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
