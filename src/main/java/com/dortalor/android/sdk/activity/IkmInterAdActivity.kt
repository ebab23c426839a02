package com.dortalor.android.sdk.activity

import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.google.ik_sdk.listener.AdShowListener2

/**
 * The SDK's full-screen interstitial screen. While [f] is set the close tap is ignored; [i] is the
 * listener told once when the screen is closed.
 */
open class IkmInterAdActivity : AppCompatActivity() {
    @JvmField
    var f: Boolean = false

    /** The interad flows name [f] as the countdown / showing flag. */
    var isCountdownActive: Boolean
        get() = f
        set(value) { f = value }

    var isShowingAd: Boolean
        get() = f
        set(value) { f = value }

    /** True once the ad was shown or completed; a dismissal clears it. */
    var isAdShowed: Boolean = false

    var adCompleted: Boolean
        get() = isAdShowed
        set(value) { isAdShowed = value }

    /** The close countdown, kept so the flows can cancel it. */
    var countDownTimer: CountDownTimer? = null

    companion object {
        @JvmField
        var i: AdShowListener2? = null

        /** The interad flows name [i] adListener / showListener. */
        var adListener: AdShowListener2?
            get() = i
            set(value) { i = value }

        var showListener: AdShowListener2?
            get() = i
            set(value) { i = value }
    }
}
