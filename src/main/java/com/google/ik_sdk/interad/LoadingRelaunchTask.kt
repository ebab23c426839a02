/*
 * Waits about one second after an ad and then restarts the app's launch activity with NEW_TASK and
 * CLEAR_TOP, unless the activity cancels first.
 */
package com.google.ik_sdk.interad

import android.content.Intent
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import kotlinx.coroutines.delay

class LoadingRelaunchTask(
    private val activity: IkmLoadingAdActivity
) {
    suspend fun relaunch() {
        delay(500L)
        if (activity.relaunchCancelled) activity.shouldRelaunch = false
        delay(500L)
        if (activity.relaunchCancelled) activity.shouldRelaunch = false
        // The cancel flag is checked after each 500 ms wait. Once shouldRelaunch is false, this
        // method never sets it back.
        if (activity.shouldRelaunch) {
            val TaskIntent = activity.packageManager?.getLaunchIntentForPackage(activity.packageName)
            TaskIntent?.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.startActivity(TaskIntent)
        }
    }
}
