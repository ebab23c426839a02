/*
 * Hosts a native ad inside a FrameLayout. The ad-taking constructor hooks up attach tracking, has
 * d_2.k build a VastAdContent from the animation spec, ad and visibility tracker, then adds the
 * result as the only child. The other constructor adds no child view and keeps a map in content
 * instead.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bumptech.glide.d_2

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewAttachStateListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderAd

import viewattach.ViewAttachHelper

import visibility.ViewVisibilityTracker

internal class NativeAdContainerView : FrameLayout {

    @JvmField
    var content: Any?

    constructor(
        context: Context,
        vastAd: VastRenderAd?,
        viewVisibilityTracker: ViewVisibilityTracker,
        animationSpec: (() -> Unit)?
    ) : super(context) {
        // The attach listener added below only reacts to attach events that happen later, so a
        // view that is already attached is reported straight away here.
        if (this.isAttachedToWindow) {
            ViewAttachHelper.onAttached(this)
        }
        // Removing the listener before adding it keeps it registered only once.
        ViewAttachStateListener.let {
            removeOnAttachStateChangeListener(it)
            addOnAttachStateChangeListener(it)
        }

        this.content = d_2.k(context) {
            VastAdContent(
                animationSpec,
                vastAd,
                viewVisibilityTracker
            )
        }.also {
            // Both -1 values are MATCH_PARENT, so the ad content fills the container in width and
            // height.
            addView(
                it,
                ViewGroup.LayoutParams(-1, -1)
            )
        }
    }

    // Without ad content the view only holds an empty map.
    constructor(context: Context) : super(context) {
        content = HashMap<Any, Any>()
    }
}
