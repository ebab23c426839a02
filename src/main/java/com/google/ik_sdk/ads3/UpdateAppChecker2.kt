/*
 * Runs the app-update check on the Default dispatcher, then logs whether an update was found.
 */
package com.google.ik_sdk.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAppChecker2 constructor(private val mAdsManager: AdsManager) {
    suspend fun execute() {
        val hasUpdate = withContext(Dispatchers.Default) {
            return@withContext UpdateAppChecker(mAdsManager).checkUpdateApp()
        }
        // Logging runs back on the caller's context, after the check has returned.
        mAdsManager.showLogD("checkUpdateApp", HasUpdateLog(hasUpdate))
    }

}
