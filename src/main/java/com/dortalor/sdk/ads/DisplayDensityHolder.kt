package com.dortalor.sdk.ads

import android.content.res.Resources
import android.util.DisplayMetrics

/** The screen's display metrics, which house banners size themselves by. */
object DisplayDensityHolder {
    val displayMetrics: DisplayMetrics get() = Resources.getSystem().displayMetrics
}
