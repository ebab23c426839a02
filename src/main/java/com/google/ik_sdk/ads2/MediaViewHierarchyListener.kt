/*
 * One-shot hierarchy listener that applies adjustBounds to an ImageView child when that child is
 * added.
 */
package com.google.ik_sdk.ads2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView

internal class MediaViewHierarchyListener(
    private val mediaView: IkmWidgetMediaView,
    private val adjustBounds: Boolean
) : ViewGroup.OnHierarchyChangeListener {
    
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            // runCatching keeps a failing setter from skipping the listener removal below.
            kotlin.runCatching { child.adjustViewBounds = adjustBounds }
        }
        // mediaView's listener is cleared after the first added child, whether or not that child
        // was an ImageView, so later additions go unhandled.
        mediaView.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        // Do nothing
    }
}
