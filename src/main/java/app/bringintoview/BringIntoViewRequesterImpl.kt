/*
 * Scrolls Android views so that requested areas become visible. Each registered
 * BringIntoViewResponderNode carries its placed coordinates and a parent ViewWrapper. The
 * requester walks them all, shifts the given rectangle (or the whole placed area) into window
 * space and asks the parent's view to show it.
 */
package app.bringintoview

import android.graphics.Rect

import com.moloco.sdk.internal.publisher.t_2

import geometry.Bounds
import geometry.EmptyState

import helpers.CacheStorage

import node.LayoutNodeWrapper

import vectors.MutableVector

class BringIntoViewRequesterImpl : BringIntoViewParent {
    /**
     * Starts with room for 16 entries, and slots past size may be null, so only indices below size
     * are read.
     */
    val requests = MutableVector(arrayOfNulls<BringIntoViewResponderNode>(16))

    override suspend fun bringIntoView(rect: Bounds?) {
        val requests = requests
        val size = requests.size
        // Guards the do-while, which would otherwise read index 0 of an empty vector.
        if (size <= 0) return
        val rangeKeys = requests.content
        var i = 0
        do {
            val it = rangeKeys[i] as BringIntoViewResponderNode
            // Responders that have not been placed, or are no longer attached, are skipped.
            val coordinates = it.coordinates?.takeIf { coords -> (coords as LayoutNodeWrapper).isAttached() }
            if (coordinates != null) {
                // Without an explicit rectangle the whole placed area is requested.
                val target = rect ?: t_2.f(EmptyState.origin, CacheStorage.toSize((coordinates as LayoutNodeWrapper).size))
                val childCoords = it.parent ?: it.defaultParent
                val boundsInWindow = target.translate(t_2.b1(coordinates))
                // toInt truncates each edge, so 10.7 becomes 10. Passing false still lets the view
                // scroll with animation.
                childCoords.view.requestRectangleOnScreen(
                    Rect(
                        boundsInWindow.left.toInt(),
                        boundsInWindow.top.toInt(),
                        boundsInWindow.right.toInt(),
                        boundsInWindow.bottom.toInt()
                    ),
                    false
                )
            }
        } while (++i < size)
    }
}
