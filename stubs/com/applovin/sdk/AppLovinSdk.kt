// Stand-in for AppLovin's SDK facade and helpers (com.applovin.sdk.AppLovinSdk, AppLovinSdkUtils, AppLovinAd).
package com.applovin.sdk

import android.content.Context
import android.util.TypedValue

object AppLovinSdk {
    const val VERSION_CODE: Int = 13010000
    const val VERSION: String = "13.1.0"
}

object AppLovinSdkUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

interface AppLovinAd
