// Stand-in for Smaato's interstitial delegate and its internals (com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate, c_2, j_2).
package com.smaato.sdk.interstitial.view

import com.smaato.sdk.core.util.fi.Consumer

/** The screen events of one interstitial; with nothing loaded it only notes the state. */
open class InterstitialAdBaseDelegate {
    var paused: Boolean = false
        private set
    var closed: Boolean = false
        private set

    fun onActivityPause() {
        paused = true
    }

    fun onActivityResume() {
        paused = false
    }

    fun onCloseClicked() {
        closed = true
    }

    fun onActivityFinishing() {
        closed = true
    }

    companion object {
        /** The close-event callbacks: each tells its consumer the ad closed. */
        @JvmStatic fun e(consumer: Consumer<Any?>) = consumer.accept(Unit)
        @JvmStatic fun f(consumer: Consumer<Any?>) = consumer.accept(Unit)
        @JvmStatic fun g(consumer: Consumer<Any?>) = consumer.accept(Unit)
        @JvmStatic fun i(consumer: Consumer<Any?>) = consumer.accept(Unit)
        @JvmStatic fun j(consumer: Consumer<Any?>) = consumer.accept(Unit)
        @JvmStatic fun k(consumer: Consumer<Any?>) = consumer.accept(Unit)
    }
}

class c_2 {
    companion object {
        @JvmField
        var d: Int = 0
    }
}

class j_2 {
    companion object {
        @JvmField
        var b: Int = 0
    }
}
