// Stand-in for Play Core's AppUpdateType (com.google.android.play.core.install.model).
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
}
