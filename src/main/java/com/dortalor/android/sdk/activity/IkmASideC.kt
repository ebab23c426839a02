package com.dortalor.android.sdk.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The SDK's notification landing screen; its action button opens the app screen [i] is given. */
open class IkmASideC : AppCompatActivity() {
    /** Opens [target] (an activity class of this app) and closes this screen. */
    fun i(target: Class<*>) {
        startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }
}
