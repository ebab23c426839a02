/*
 * Implements `ViewDragHelper` callbacks for a `SlidingPaneLayout`. It decides from lock mode and
 * pane state whether a drag may start. It keeps the dragged child inside a horizontal window
 * `slidingPane.k` pixels wide, measured from the padding-plus-margin edge and mirrored when `b()`
 * is true. Each move is turned into a fractional offset stored in `slidingPane.i`. On release the
 * child settles at one end by velocity, or by whether that offset passed 0.5. When `r.a` is 0, the
 * registered `PaneSlideBackCallback`s are disabled if the offset is exactly 1.0 and enabled
 * otherwise.
 */
package app.windowlayout

import android.view.View
import androidx.customview.widget.ViewDragHelper.Callback as g_2
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.observer.PaneSlideBackCallback
import kotlin.math.max
import kotlin.math.min

class SlidingPaneDragCallback(val slidingPane: SlidingPaneLayout) : g_2() {

    /**
     * When `l` is false, the outcome by case is: lock mode 3 always blocks. Mode 1 blocks only
     * when `c()` is true, and mode 2 blocks only when `c()` is false. Any other mode allows the
     * drag.
     */
    fun isDragEnabled(): Boolean {
        if (slidingPane.l) return false
        val lockMode = slidingPane.lockMode
        if (lockMode == 3) return false
        if (slidingPane.c() && lockMode == 1) return false

        return slidingPane.c() || lockMode != 2
    }

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        if (!isDragEnabled()) return false
        // Only children whose `PaneLayoutParams.slideable` is true can be captured, even when
        // dragging is enabled.
        return (child.layoutParams as PaneLayoutParams).slideable
    }

    /**
     * Bounds come from `slidingPane.h`, not from `child`. Example: `paddingLeft` 16, margin 0 and
     * `k` 300 give the range [16, 316], so a left of 400 becomes 316 and -5 becomes 16. In the
     * mirrored case, a width of 1000, `paddingRight` 16 and an `h` width of 600 give [84, 384].
     */
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val lp = slidingPane.h.layoutParams as PaneLayoutParams

        return if (slidingPane.b()) {
            val startBound = slidingPane.width - (slidingPane.paddingRight + lp.rightMargin + slidingPane.h.width)
            val endBound = startBound - slidingPane.k
            max(min(left, startBound), endBound)
        } else {
            val startBound = slidingPane.paddingLeft + lp.leftMargin
            val endBound = startBound + slidingPane.k
            min(max(left, startBound), endBound)
        }
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Returns the current top, so the child never moves vertically.
        return child.top
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return slidingPane.k
    }

    override fun onViewDragStateChanged(state: Int) {
        // The `state` argument is ignored; this method acts only when `slidingPane.r.a` is 0.
        if (slidingPane.r.a != 0) return
        // Exact float equality: an offset of 0.999 takes the else branch and enables the
        // callbacks.
        if (slidingPane.i == 1.0f) {
            slidingPane.f(slidingPane.h)
            slidingPane.p.forEach { listener ->
                (listener as PaneSlideBackCallback).isEnabled = false
            }
            slidingPane.sendAccessibilityEvent(32)
            slidingPane.s = false
        } else {
            slidingPane.p.forEach { listener ->
                (listener as PaneSlideBackCallback).isEnabled = true
            }
            slidingPane.sendAccessibilityEvent(32)
            slidingPane.s = true
        }
    }

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        // Turns `INVISIBLE` children visible so they draw during the drag; `GONE` children are
        // left unchanged.
        for (i in 0 until slidingPane.childCount) {
            slidingPane.getChildAt(i).let { if (it.visibility == View.INVISIBLE) it.visibility = View.VISIBLE }
        }
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        // With no `h`, the offset resets to 0 and the pane is still invalidated below.
        if (slidingPane.h == null) {
            slidingPane.i = 0f
        } else {
            val isRtl = slidingPane.b()
            val sep = slidingPane.h.layoutParams as PaneLayoutParams

            val childRight = slidingPane.h.width
            val pos = if (isRtl)
                slidingPane.width - left - childRight
            else left

            val edge = if (isRtl) slidingPane.paddingRight + sep.rightMargin else slidingPane.paddingLeft + sep.leftMargin

            // Integer subtraction, then float division. Example: left 166, edge 16 and `k` 300
            // give 150 / 300 = 0.5. A `k` of 0 yields Infinity or NaN rather than throwing.
            val lastSlideOffset = (pos - edge).toFloat() / slidingPane.k

            slidingPane.i = lastSlideOffset
            // `d()` receives the new offset only when `m` is non-zero.
            if (slidingPane.m != 0) {
                slidingPane.d(lastSlideOffset)
            }

            slidingPane.p.forEach { listener ->
                // The registered callbacks take no action while sliding
                listener as PaneSlideBackCallback
            }
        }
        slidingPane.invalidate()
    }

    /**
     * Settles at the far end when the fling points that way, or when there is no horizontal
     * velocity and the offset exceeds 0.5; otherwise it settles at the start. Example:
     * `paddingLeft` 16, `k` 300, `xvel` 0 and `i` 0.6 give a left of 316.
     */
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val lp = releasedChild.layoutParams as PaneLayoutParams
        var left: Int
        if (slidingPane.b()) {
            var startToRight = slidingPane.paddingRight + lp.rightMargin
            if (xvel < 0 || (xvel == 0f && slidingPane.i > 0.5f)) {
                startToRight += slidingPane.k
            }
            // The mirrored target uses the width of `h`, not the released child's width.
            val childWidth = slidingPane.h.width
            left = slidingPane.width - startToRight - childWidth
        } else {
            left = slidingPane.paddingLeft + lp.leftMargin
            if (xvel > 0 || (xvel == 0f && slidingPane.i > 0.5f)) {
                left += slidingPane.k
            }
        }
        // The target keeps the child's current top, so the settle moves it only horizontally.
        slidingPane.r.t(left, releasedChild.top)
        slidingPane.invalidate()
    }

    override fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {
        if (!isDragEnabled()) return
        // Any edge, whatever `edgeFlags` holds, passes `h` and the pointer to `r.c`; the same rule
        // applies when an edge drag starts.
        slidingPane.r.c(pointerId, slidingPane.h)
    }

    override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
        if (!isDragEnabled()) return
        slidingPane.r.c(pointerId, slidingPane.h)
    }
}
