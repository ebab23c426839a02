/*
 * Reacts to layout changes of a view according to the type fixed at construction. Some branches
 * reposition a shown element when the size changes, switch a controls layout between compact and
 * full, or restart a coroutine with the new bounds. The rest pass all nine layout values to a
 * static handler on the target's class. Work that changes layout is posted to run after the
 * callback rather than done inside it.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerControlView
import com.ogury.ed.internal.o5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles layout changes
 */
class LayoutChangeListener(
    val target: Any,
    val type: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when(type){
            0 -> {
                val controlView = target as PlayerControlView
                // Only a change of width or height counts; a move with the same size does nothing
                // here.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    val popup = controlView.m
                    if (popup.isShowing) {
                        controlView.q()
                        // For example, with a view width of 1080, m.width of 400 and n of 16, the
                        // x offset is 664. The y offset is minus m's height minus 16, which places
                        // m above the anchor.
                        val x = controlView.width - popup.width
                        val margin = controlView.n
                        popup.update(view, x - margin, -popup.height - margin, -1, -1)
                    }
                }
            }
            1 -> {
                val helper = target as ViewLayoutHelper
                val parent = helper.parentView
                // The space inside the parent's padding. For example, a 640 by 420 parent with 20
                // padding on each side leaves 600 by 380.
                val availableWidth = parent.width - parent.paddingLeft - parent.paddingRight
                val availableHeight = parent.height - parent.paddingBottom - parent.paddingTop
                val center = helper.centerView
                // The center view's size counts its margins but not its own padding. A null center
                // view subtracts no padding.
                val centerWidth = ViewLayoutHelper.getWidthWithMargins(center) -
                    (if (center != null) center.paddingLeft + center.paddingRight else 0)
                var centerHeight = 0
                if (center != null) {
                    centerHeight = center.height
                    val layoutParams = center.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        centerHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                centerHeight -= if (center != null) center.paddingTop + center.paddingBottom else 0
                // The minimum width is whichever is larger: the center view alone, or the leading
                // and trailing views side by side, each with its margins.
                val minWidth = maxOf(
                    centerWidth,
                    ViewLayoutHelper.getWidthWithMargins(helper.leadingView) +
                        ViewLayoutHelper.getWidthWithMargins(helper.trailingView)
                )
                val bottomView = helper.bottomView
                var bottomViewHeight = 0
                if (bottomView != null) {
                    bottomViewHeight = bottomView.height
                    val layoutParams = bottomView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        bottomViewHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                // compact when the controls no longer fit into the available space
                val compact = !(availableWidth > minWidth && availableHeight > bottomViewHeight * 2 + centerHeight)
                // Action 5 is posted only when the mode flips, so repeated layouts in the same
                // mode do not post it again. Posting runs it after this callback returns.
                if (helper.isCompact != compact) {
                    helper.isCompact = compact
                    view.post(ActionRunnable(helper, 5))
                }
                val widthChanged = right - left != oldRight - oldLeft
                // Action 6 is posted only in full mode and only when the width changed.
                if (!helper.isCompact && widthChanged) {
                    view.post(ActionRunnable(helper, 6))
                }
            }
            2 -> {
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.b0_2
                // The job from the previous change is cancelled before a new one is stored in d,
                // so an earlier coroutine does not keep running after the bounds change again.
                renderer.d?.cancel()
                renderer.d = renderer.c.launch(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.a0_2(
                        renderer, left, top, right, bottom, null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            3 -> {
                com.ogury.ed.internal.h_2.a(target as com.ogury.ed.internal.h_2, view, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom)
            }
            4 -> {
                o5_2.a(target as o5_2, view, left, top, right, bottom, oldLeft, oldTop,
                    oldRight, oldBottom)
            }
            5 -> {
                io.bidmachine.media3.ui.PlayerControlView.b(target as io.bidmachine.media3.ui.PlayerControlView,
                    view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
            else -> {
                // Handles every type above 5 and every negative type.
                io.bidmachine.media3.ui.g0_2.c(target as io.bidmachine.media3.ui.g0_2, view, left, top, right,
                    bottom, oldLeft, oldTop, oldRight, oldBottom)
            }

        }
    }
}
