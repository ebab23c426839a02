package r4

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import app.ads5.x9_2

/** Compose pieces of the SDK's in-app browser: screen size, icon buttons and their gesture areas. */
object e0_2 {
    /** Whether the screen is a large one (smallest width 600 dp or more). */
    @Composable
    fun e0(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600

    /** An icon button drawing [iconRes] that calls [onClick]. */
    @Composable
    fun A(modifier: Modifier, onClick: () -> Unit, iconRes: Int) {
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = modifier.clickable(onClick = onClick))
    }

    /**
     * Reports the element's bounds in the window: when they differ from [rect], [observer] gets
     * the new area and [onRect] the new bounds.
     */
    fun r(modifier: Modifier, rect: Rect, observer: x9_2, onRect: (Rect) -> Unit): Modifier =
        modifier.onGloballyPositioned { coordinates ->
            val bounds = coordinates.boundsInWindow()
            val now = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            if (now != rect) {
                observer.update(rect, now)
                onRect(now)
            }
        }

    /** Once the element has bounds ([rect] not empty), its own area is kept out of system gestures. */
    fun q(modifier: Modifier, rect: Rect): Modifier =
        if (rect.isEmpty) modifier else modifier.systemGestureExclusion()
}
