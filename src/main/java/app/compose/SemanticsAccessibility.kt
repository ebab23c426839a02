/*
 * Adds Android's set-progress accessibility action to an AccessibilityInfo when d_2.y returns true
 * for the node and q_2.e0 finds a value for ProgressRangeKey in its config.
 */
package app.compose

import accessibility.AccessibilityAction
import accessibility.AccessibilityInfo
import semantics.SemanticsNode
import semantics.SemanticsProperties

object SemanticsAccessibility {

    /** Adds the set-progress accessibility action when the node has progress semantics. */
    @JvmStatic
    fun applyProgressSemantics(info: AccessibilityInfo, semanticsNode: SemanticsNode) {
        if (com.bumptech.glide.d_2.y(semanticsNode)) {
            com.moloco.sdk.internal.publisher.nativead.q_2.e0(
                semanticsNode.config,
                SemanticsProperties.ProgressRangeKey
            )?.let {
                // The action's label is taken from that value; when there is no value, info is
                // left unchanged.
                info.addAction(
                    AccessibilityAction(
                        android.R.id.accessibilityActionSetProgress,
                        it.label,
                    )
                )
            }
        }
    }
}
