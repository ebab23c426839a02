package com.dortalor.sdk.ads

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/** Layout of a house banner: full width, as tall as its content, centred. */
object LayoutParamsFactory {
    fun create(context: Context): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
}
