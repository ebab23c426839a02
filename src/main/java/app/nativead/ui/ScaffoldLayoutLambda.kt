/*
 * Measures and places scaffold-style slots from one placement callback. The top bar, snackbar,
 * floating button, bottom bar and main content are each subcomposed under their own AdUpdater key.
 * Sizes flow forward: the button placement goes into the bottom bar's composition, the bottom bar
 * height into the main content's bottom padding, and the button offset into the snackbar position.
 * Nothing is placed until every slot is measured, because the snackbar and button positions depend
 * on later measurements. Vertical positions are counted from the top, with bottomHeight as the
 * full layout height.
 */
package app.nativead.ui

import foundation.SlotLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import lists.Lists
import measure.Measurable
import measure.Placeable
import measure.PlacementScope
import measure.SubcomposeScope
import unit.Constraints
import unit.LayoutDirection
import vector.VectorList

/** Measures and places the scaffold slots. */
class ScaffoldLayoutLambda(val measure: SubcomposeScope, val topBar: Function2<*, *, *>, val snackbar: Function2<*, *, *>, val fab: Function2<*, *, *>, val fabPosition: Int, val contentHeight: Int, val hasFab: Boolean, val bottomHeight: Int, val padding: Long, val bottomBar: Function2<*, *, *>, val ltrOffset: Int, val mainContent: Function3<*, *, *, *>) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {

    override fun invoke(p1: PlacementScope) {
        val layout = p1
        val measure = this.measure

        // Top bar: measure all and take the tallest
        val topBarMeasurables = measure.subcompose(AdUpdater.TopBar, topBar) as VectorList
        val list = ArrayList<Placeable>(topBarMeasurables.vector.size)
        val topBarCount = topBarMeasurables.vector.size
        for (index in 0 until topBarCount) {
            list.add((topBarMeasurables.get(index) as Measurable).measure(padding))
        }
        // The strict < keeps the first placeable when heights tie. With no placeables,
        // tallestTopBar stays null and topBarHeight becomes 0.
        var tallestTopBar: Placeable? = null
        if (list.isNotEmpty()) {
            val first = list[0]
            tallestTopBar = first
            var maxHeight = first.height
            val lastIndex = Lists.lastIndex(list)
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    val next = list[index]
                    val nextHeight = next.height
                    if (maxHeight < nextHeight) {
                        tallestTopBar = next
                        maxHeight = nextHeight
                    }
                    if (index == lastIndex) break
                    index++
                }
            }
        }
        val topBarHeight = tallestTopBar?.height ?: 0

        // Snackbar: measure all and take the tallest
        val snackbarMeasurables = measure.subcompose(AdUpdater.Snackbar, snackbar) as VectorList
        val list22 = ArrayList<Placeable>(snackbarMeasurables.vector.size)
        val snackbarCount = snackbarMeasurables.vector.size
        for (index in 0 until snackbarCount) {
            list22.add((snackbarMeasurables.get(index) as Measurable).measure(padding))
        }
        var tallestSnackbar: Placeable? = null
        if (list22.isNotEmpty()) {
            val first = list22[0]
            tallestSnackbar = first
            var maxHeight = first.height
            val lastIndex = Lists.lastIndex(list22)
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    val next = list22[index]
                    val nextHeight = next.height
                    if (maxHeight < nextHeight) {
                        maxHeight = nextHeight
                        tallestSnackbar = next
                    }
                    if (index == lastIndex) break
                    index++
                }
            }
        }
        // A snackbarHeight of 0 later makes the snackbar offset 0 as well.
        val snackbarHeight = tallestSnackbar?.height ?: 0

        // Floating action button: keep only placeables with a non-empty size
        val list32 = ArrayList<Placeable>()
        for (element in measure.subcompose(AdUpdater.Fab, fab)) {
            val measured = (element as Measurable).measure(padding)
            // A placeable with zero width or zero height is dropped. A button slot with nothing
            // visible therefore leaves list32 empty, and no button is placed.
            val placeable = if (measured.height != 0 && measured.width != 0) measured else null
            if (placeable != null) {
                list32.add(placeable)
            }
        }
        val fabPlacement: IsAdAvailablePredicate?
        if (list32.isNotEmpty()) {
            var widestFab: Placeable? = null
            if (list32.isNotEmpty()) {
                val first = list32[0]
                widestFab = first
                var maxWidth = first.width
                val lastIndex = Lists.lastIndex(list32)
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = list32[index]
                        val nextWidth = next.width
                        if (maxWidth < nextWidth) {
                            maxWidth = nextWidth
                            widestFab = next
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
            }
            // list32 is non-empty in this branch, so both !! lookups find a placeable. The width
            // and the height may come from different placeables.
            val fabWidth = widestFab!!.width
            var tallestFab: Placeable? = null
            if (list32.isNotEmpty()) {
                val first = list32[0]
                tallestFab = first
                var maxHeight = first.height
                val lastIndex = Lists.lastIndex(list32)
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = list32[index]
                        val nextHeight = next.height
                        if (maxHeight < nextHeight) {
                            maxHeight = nextHeight
                            tallestFab = next
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
            }
            val fabHeight = tallestFab!!.height
            // Position 1 docks the button at the end edge, otherwise it is centered
            val fabLeft = if (fabPosition == 1) {
                if (measure.layoutDirection === LayoutDirection.Ltr) {
                    contentHeight - com.mbridge.msdk.c.b.c_2.a(measure, FabSpacing.spacing) - fabWidth
                } else {
                    com.mbridge.msdk.c.b.c_2.a(measure, FabSpacing.spacing)
                }
            } else {
                (contentHeight - fabWidth) / 2
            }
            // Only the left edge and the tallest height are kept; the top is computed later, once
            // the bottom bar height is known.
            fabPlacement = IsAdAvailablePredicate(fabLeft, fabHeight)
        } else {
            fabPlacement = null
        }

        // Bottom bar: measure all and take the tallest
        val ltrOffset = this.ltrOffset
        // The button placement must exist before this call, because the bottom bar composition is
        // a SlotLambda holding fabPlacement, bottomBar and ltrOffset.
        val bottomBarMeasurables = measure.subcompose(AdUpdater.BottomBar, com.moloco.sdk.internal.publisher.t_2.o0(1529070963, SlotLambda(fabPlacement, bottomBar, ltrOffset, 5), true)) as VectorList
        val list4 = ArrayList<Placeable>(bottomBarMeasurables.vector.size)
        val bottomBarCount = bottomBarMeasurables.vector.size
        for (index in 0 until bottomBarCount) {
            list4.add((bottomBarMeasurables.get(index) as Measurable).measure(padding))
        }
        var tallestBottomBar: Placeable? = null
        if (list4.isNotEmpty()) {
            val first = list4[0]
            tallestBottomBar = first
            var maxHeight = first.height
            val lastIndex = Lists.lastIndex(list4)
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    val next = list4[index]
                    val nextHeight = next.height
                    if (maxHeight < nextHeight) {
                        maxHeight = nextHeight
                        tallestBottomBar = next
                    }
                    if (index == lastIndex) break
                    index++
                }
            }
        }
        val bottomBarHeight = tallestBottomBar?.height ?: 0

        // Distance of the button's top edge from the bottom of the layout
        val fabOffsetFromBottom: Int?
        if (fabPlacement != null) {
            val placementHeight = fabPlacement.height
            val offset: Int
            // With no bottom bar the button sits one spacing above the bottom, so height 56 gives
            // 56 plus spacing. With hasFab its center lands on the bar's top edge: height 56 and
            // bar 80 give 28 + 80 = 108. Otherwise it sits one spacing above the bar: 56 + 80 +
            // spacing.
            if (bottomBarHeight == 0) {
                offset = placementHeight + com.mbridge.msdk.c.b.c_2.a(measure, FabSpacing.spacing)
            } else if (hasFab) {
                offset = placementHeight / 2 + bottomBarHeight
            } else {
                offset = placementHeight + bottomBarHeight + com.mbridge.msdk.c.b.c_2.a(measure, FabSpacing.spacing)
            }
            fabOffsetFromBottom = offset
        } else {
            fabOffsetFromBottom = null
        }
        // The snackbar sits above the button when there is one, otherwise above the bottom bar. A
        // snackbar of 100 with a bar of 150 and no button gives 250, so it is placed at
        // layoutHeight − 250.
        val snackbarOffset = if (snackbarHeight != 0) snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight) else 0
        val layoutHeight = bottomHeight
        // bottomHeight 2000 with a 150 top bar leaves 1850 for the main content, which is placed
        // at y 150.
        val bodyHeight = layoutHeight - topBarHeight

        // Main content gets the height left below the top bar
        val template = com.moloco.sdk.internal.publisher.t_2.o0(-1132241596, TemplateLambda(measure, bottomBarHeight, mainContent, ltrOffset), true)
        val bodyMeasurables = measure.subcompose(AdUpdater.MainContent, template) as VectorList
        val constraints = padding
        val list5 = ArrayList<Placeable>(bodyMeasurables.vector.size)
        val bodyCount = bodyMeasurables.vector.size
        for (index in 0 until bodyCount) {
            // Each body placeable is measured with a copy of the incoming constraints that carries
            // bodyHeight. The other slots use the stored constraints unchanged.
            list5.add((bodyMeasurables.get(index) as Measurable).measure(Constraints.copy(constraints, 0, 0, 0, bodyHeight, 7)))
        }

        // Placement order: the main content below the top bar, the top bar at the origin, the
        // snackbar and bottom bar against the bottom, and the buttons last.
        val bodySize = list5.size
        for (index in 0 until bodySize) {
            PlacementScope.place(layout, list5[index], 0, topBarHeight)
        }
        val topBarSize = list.size
        for (index in 0 until topBarSize) {
            PlacementScope.place(layout, list[index], 0, 0)
        }
        val snackbarSize = list22.size
        for (index in 0 until snackbarSize) {
            PlacementScope.place(layout, list22[index], 0, layoutHeight - snackbarOffset)
        }
        val bottomBarSize = list4.size
        for (index in 0 until bottomBarSize) {
            PlacementScope.place(layout, list4[index], 0, layoutHeight - bottomBarHeight)
        }
        // Every button placeable shares the same left edge and the same top, layoutHeight minus
        // fabOffsetFromBottom, which is non-null whenever fabPlacement is.
        if (fabPlacement != null) {
            val fabSize = list32.size
            for (index in 0 until fabSize) {
                val placeable = list32[index]
                val top = layoutHeight - fabOffsetFromBottom!!
                PlacementScope.place(layout, placeable, fabPlacement.left, top)
            }
        }
    }
}
