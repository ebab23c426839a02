package com.google.ik_sdk.ads3

import android.app.Application

/** Called once from the application base: marks the SDK's ads part started (see [AdsManager.initAds]). */
fun AdsManager.initConfig(application: Application) {
    initAds()
}
