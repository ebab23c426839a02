package com.google.ik_sdk.ads7

import android.view.View
import android.widget.Button

/** Click relay of the SDK's ad layouts: a tap on the ad view acts as a tap on its action button (GUESS from the caller). */
object h1_2 {
    @JvmStatic
    fun a(button: Button, view: View?) {
        if (view !== button) button.performClick()
    }
}
