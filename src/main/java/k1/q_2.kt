package k1

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import j1.s_2

/**
 * Accessibility of an Android view embedded at [layoutNode]: accessibility services see it as a
 * child of the view [host] that embeds it. [owner] is the owner of the layout tree.
 */
class q_2(val layoutNode: s_2, val host: View, val owner: t_2) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, info)
        info.setParent(host)
    }
}
