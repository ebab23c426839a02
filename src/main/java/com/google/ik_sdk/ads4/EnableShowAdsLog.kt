/*
 * Builds the log line for RemoteConfig.enableShowAds on each invoke, so it shows the value current
 * at that moment.
 */
package com.google.ik_sdk.ads4

import ads2.RemoteConfig
import logging.LogFormatter

// Thông điệp log giá trị enableShowAds

object EnableShowAdsLog : () -> String {

    fun describeEnableShowAds(): String =
        LogFormatter.format("enableShowAds=", RemoteConfig.enableShowAds)

    override fun invoke(): String {
        return describeEnableShowAds()
    }
}
