/*
 * Provides a constant log message marking that the app-open show path ran; it is built only when
 * invoked.
 */
package com.google.ik_sdk.ads

object AppOpenCoreRunLog : () -> String {
    override fun invoke(): String =
        "showAppOpenAdCore run"
}
