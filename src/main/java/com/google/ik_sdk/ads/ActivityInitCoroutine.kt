/*
 * Loads the splash ad for the activity, then shows it, reporting through callback.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import listener.AdsListener

suspend fun initActivity(activity: Activity, callback: AdsListener) {
    AdsController.loadSplashAd(activity)
    AdsController.instance.showSplashAd(activity, callback)
}
