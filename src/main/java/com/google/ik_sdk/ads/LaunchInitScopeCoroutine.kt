/*
 * Starts splash initialization on the controller's scope and returns without waiting, so
 * initActivity runs two launches deep.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import listener.AdsListener
import kotlinx.coroutines.launch

suspend fun launchInitScope(activity: Activity, callback: AdsListener) {
    AdsController.instance.scope.launch { recursiveLaunch(activity, callback) }
}
