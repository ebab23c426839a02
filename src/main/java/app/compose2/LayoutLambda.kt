/*
 * Places one measured Placeable when invoked with a PlacementScope, all at 0,0. Kind 6 uses
 * placeWithLayer, kind 7 placeRelative, and any other unlisted kind plain place. Kind 2 calls
 * placeAt directly with a zero offset added to what the placeable's position() returns, mirroring
 * x for a right-to-left parent.
 */
package app.compose2

import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.unit.IntOffset
import app.compose.unit.LayoutDirection
import com.moloco.sdk.internal.publisher.nativead.q_2

class LayoutLambda(
    val placeable: Placeable,
    val kind: Int,
) : (PlacementScope) -> Unit {

    override fun invoke(scope: PlacementScope): Unit {
        when (kind) {
            2 -> {
                val offset = IntOffset.Zero
                // Mirror the offset when the parent is laid out right-to-left
                if (PlacementScope.parentLayoutDirection != LayoutDirection.Ltr && scope.parentWidth != 0) {
                    val mirrored = q_2.k(
                        scope.parentWidth - (placeable.measuredSize shr 32).toInt() - (offset shr 32).toInt(),
                        IntOffset.y(offset),
                    )
                    val position = placeable.position()
                    val y = IntOffset.y(mirrored)
                    placeable.placeAt(
                        q_2.k((mirrored shr 32).toInt() + (position shr 32).toInt(), IntOffset.y(position) + y),
                        0f,
                        null,
                    )
                } else {
                    val position = placeable.position()
                    val y = IntOffset.y(offset)
                    placeable.placeAt(
                        q_2.k((offset shr 32).toInt() + (position shr 32).toInt(), IntOffset.y(position) + y),
                        0f,
                        null,
                    )
                }
            }
            6 -> scope.placeWithLayer(placeable, 0, 0)
            7 -> scope.placeRelative(placeable, 0, 0)
            else -> scope.place(placeable, 0, 0)
        }
    }
}
