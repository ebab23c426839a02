/*
 * Builds a log message that names the activity holding ads, and only does so when it is invoked.
 */
package com.google.ik_sdk.ads3

import android.app.Activity

internal class ActivityContainLog(
    private val activity: Activity?
) : () -> String {
    override fun invoke(): String = "containAdsActivity name=$activity"
}
