package com.dortalor.android.sdk.activity

import androidx.appcompat.app.AppCompatActivity
import com.google.ik_sdk.listener.AdShowListener2

/**
 * The SDK's full-screen interstitial screen. While [f] is set the close tap is ignored; [i] is the
 * listener told once when the screen is closed.
 */
open class IkmInterAdActivity : AppCompatActivity() {
    @JvmField
    var f: Boolean = false

    companion object {
        @JvmField
        var i: AdShowListener2? = null
    }
}
