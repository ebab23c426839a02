package com.dortalor.sdk.ads

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of activity_dortalor_interstitial that the house full-screen ad screen uses. */
class ActivityAdBinding(
    val root: ConstraintLayout,
    val closeButton: ImageView,
    val closeContainer: ConstraintLayout,
    val timeAdText: TextView,
    val mainFrameLayoutContainer: FrameLayout,
    val webViewContainer: LinearLayout
)
