package com.dortalor.sdk.ads

import androidx.activity.OnBackPressedCallback
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

/** Back on the house full-screen ad screen closes it once closing is allowed. */
class BackPressedCallback(private val activity: DortaLorAdActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        DortaLorAdActivity.dismissIfReady(activity)
    }
}

/** The logger the house ad screen writes through. */
typealias Logger2 = AdLogger
