package com.bumptech.glide

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.lifecycle.LifecycleOwner

/** App-wide flags and counters, and small static helpers. */
open class c_2 {
    companion object {
        /** Counts the clicks that leave a secondary screen (see also [ClickCounter]). */
        @JvmField
        var h_3: Int = 0

        /** Set once the dashboard has decided the interstitial mode on its first attach. */
        @JvmField
        var i: Boolean = false

        /** True when the interstitial may be loaded and shown. */
        @JvmField
        var j: Boolean = false

        /** The main screen while it exists; the home ad layout is hidden only while it is set. */
        @JvmField
        var k: Activity? = null

        /** Adds a back handler that lives as long as [owner] and calls [onBackPressed]. */
        @JvmStatic
        fun v0(
            dispatcher: OnBackPressedDispatcher,
            owner: LifecycleOwner?,
            onBackPressed: (OnBackPressedCallback) -> Unit,
        ): OnBackPressedCallback = dispatcher.addCallback(owner) { onBackPressed(this) }

        /** [modifier] made clickable with [onClick] (the static form of [com.bumptech.glide.i0]). */
        @JvmStatic
        fun i0(modifier: Modifier, onClick: (() -> Unit)?): Modifier = modifier.i0(onClick)

        /** [modifier] with its composed elements built by [composer] (Compose's materialize). */
        @JvmStatic
        fun d1(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
            composer.materialize(modifier)
    }
}
