package com.google.ik_sdk.consent

import com.google.ik_sdk.banner3.FormatEventTracker

/** The ad_track events of app-open ads; a shown ad's revenue goes where the base takes its priority. */
class IKSdkCore : FormatEventTracker("open") {
    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, revenue: Int, adUUID: String) =
        super.onAdShowed(adNetworkName, screen, scriptName, revenue, adUUID)
}
