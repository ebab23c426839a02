package com.google.ik_sdk.ads4

import android.app.Activity
import com.google.ik_sdk.ads3.AdsManager

/** Starts the ads part when the first activity is created, if the app enabled it. */
internal fun AdsManager.initAdsConfig(activity: Activity, enabled: Boolean) {
    if (enabled && !isInitAds) {
        AdLogger.log("initAdsConfig", { "first activity ${activity.javaClass.simpleName}" })
        initAds()
    }
}
