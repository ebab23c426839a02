/*
 * Constant message that ShowFirstAdCoroutine2 logs when no "start" open-ad config is found.
 */
package com.google.ik_sdk.ads

object NoDataLoadLog : () -> String {
    override fun invoke(): String =
        "error NO_DATA_TO_LOAD_AD"
}
