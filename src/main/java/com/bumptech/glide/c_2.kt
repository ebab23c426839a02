package com.bumptech.glide

import android.app.Activity
import androidx.compose.ui.Modifier

/** App-wide flags and counters, and small static helpers. */
open class c_2 {
    /**
     * The banner show listener a type-23 TaskDispatcher forwards to: it holds what it was given and
     * passes each show event on to [listener]; an internal error reaches it as a show failure.
     */
    class Y(
        @JvmField val listener: com.moloco.sdk.publisher.BannerAdShowListener?,
        @JvmField val appLifecycleTrackerService: com.moloco.sdk.internal.services.g_2,
        @JvmField val customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
        @JvmField val firstProvider: Function0<*>?,
        @JvmField val secondProvider: Function0<*>?,
        @JvmField val adType: com.moloco.sdk.publisher.AdFormatType,
    ) : com.moloco.sdk.internal.publisher.f0_2 {
        override fun n(internalError: com.moloco.sdk.internal.b0_2) {
            listener?.onAdShowFailed(com.moloco.sdk.publisher.MolocoAdError("Moloco", internalError.a.orEmpty()))
        }

        override fun onAdShowSuccess(molocoAd: com.moloco.sdk.publisher.MolocoAd) {
            listener?.onAdShowSuccess(molocoAd)
        }

        override fun onAdClicked(molocoAd: com.moloco.sdk.publisher.MolocoAd) {
            listener?.onAdClicked(molocoAd)
        }

        override fun onAdHidden(molocoAd: com.moloco.sdk.publisher.MolocoAd) {
            listener?.onAdHidden(molocoAd)
        }
    }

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

        /** [context] when given, otherwise the application's context (it must be running). */
        @JvmStatic
        fun X(context: android.content.Context?): android.content.Context =
            context ?: checkNotNull(com.ralvetix.gpscameranewproject.GPSCamApplicationClass.context()) { "no application context yet" }

        /** [modifier] made clickable with [onClick] (the static form of [com.bumptech.glide.i0]). */
        @JvmStatic
        fun i0(modifier: Modifier, onClick: (() -> Unit)?): Modifier = modifier.i0(onClick)
    }
}
