// Stand-in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate): whether an update is available.
package com.google.android.play.core.appupdate

class AppUpdateInfo internal constructor(private val updateAvailability: Int) {
    fun updateAvailability(): Int = updateAvailability

    internal companion object {
        /** The real API's UpdateAvailability.UPDATE_NOT_AVAILABLE. */
        const val UPDATE_NOT_AVAILABLE = 1
    }
}
