package com.google.ik_sdk.admob

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView

/**
 * Applies adjustViewBounds to the first child added to the media view if it is an ImageView,
 * then stops listening.
 */
internal class MediaViewChildListener(
    private val mediaView: IkmWidgetMediaView,
    private val adjustBounds: Boolean
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            // A failure from setAdjustViewBounds is swallowed, so the listener is still removed.
            runCatching {
                child.setAdjustViewBounds(adjustBounds)
            }
        }
        // Removed after the first child of any type, so later children are left untouched.
        mediaView.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View, child: View) = Unit
}
