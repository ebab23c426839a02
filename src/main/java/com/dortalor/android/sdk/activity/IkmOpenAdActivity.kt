package com.dortalor.android.sdk.activity

import androidx.appcompat.app.AppCompatActivity
import com.google.ik_sdk.listener.AdShowListener2

/**
 * The SDK's full-screen app-open ad screen. While [f] is set the close tap is ignored; [g] is the
 * listener told once when the screen is closed.
 */
open class IkmOpenAdActivity : AppCompatActivity() {
    @JvmField
    var f: Boolean = false

    companion object {
        @JvmField
        var g: AdShowListener2? = null
    }
}
