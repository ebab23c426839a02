// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play.core.appupdate).
package com.google.android.play.core.appupdate

import android.content.Context

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}
