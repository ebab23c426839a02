// Stand-in for Mintegral's tool helpers (com.mbridge.msdk.foundation.tools.LogUtils, DisplayUtils).
package com.mbridge.msdk.foundation.tools

import android.content.Context
import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag ?: "Mintegral", message ?: "")
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag ?: "Mintegral", message ?: "")
    }
}

object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (dp * density + 0.5f).toInt()
    }
}
