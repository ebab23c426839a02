/*
 * Builds, only when invoked, a show-failure log line from the screen name and the error's string
 * form.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Log message "screen=<name> onAdsShowFail <error>". */
internal class ScreenShowFailLog(private val screen: String, private val error: IKAdError) :
    () -> String {

    override fun invoke(): String = "screen=$screen onAdsShowFail $error"
}
