/*
 * Constant timeout message that ShowSplashLaunchAction logs after scheduling the timeout callback.
 */
package com.google.ik_sdk.ads

object FirstOpenTimeoutLog : () -> String {
    override fun invoke(): String =
        "FirstOpenApp time out"
}
