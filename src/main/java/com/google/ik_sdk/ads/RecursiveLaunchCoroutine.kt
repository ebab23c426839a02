package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import listener.AdsListener
import kotlinx.coroutines.launch

// Launches the splash ad's load and show (initActivity) on the controller's main scope.
suspend fun recursiveLaunch(activity: Activity, callback: AdsListener) {
    // Returns as soon as the child is launched, without waiting for it.
    AdsController.instance.scope.launch {
        initActivity(activity, callback)
    }
}
