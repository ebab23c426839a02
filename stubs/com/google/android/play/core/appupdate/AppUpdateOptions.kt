// Stand-in for Play Core's AppUpdateOptions (com.google.android.play.core.appupdate): the update type a flow asks for.
package com.google.android.play.core.appupdate

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder internal constructor(private val appUpdateType: Int) {
        fun build(): AppUpdateOptions = AppUpdateOptions(appUpdateType)
    }

    companion object {
        @JvmStatic
        fun newBuilder(appUpdateType: Int): Builder = Builder(appUpdateType)
    }
}
