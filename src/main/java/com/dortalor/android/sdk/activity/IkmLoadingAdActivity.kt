package com.dortalor.android.sdk.activity

import androidx.appcompat.app.AppCompatActivity

/** The SDK's "loading ad" screen shown before a full-screen ad; its button relaunches the app. */
open class IkmLoadingAdActivity : AppCompatActivity() {
    /** Set when the relaunch was called off; the relaunch task then clears [shouldRelaunch]. */
    var relaunchCancelled: Boolean = false

    /** Whether the relaunch task starts the app's launch activity once its wait ends. */
    var shouldRelaunch: Boolean = true
}
