package com.google.ik_sdk.analytics

/**
 * The SDK's ad-flow events: one analytics event per ad format (e.g. "banner", "native",
 * "widget") telling the step (pre_show, showed, show_failed, ...), the screen and extra params.
 * GUESS: the event is named after the format, with the step under "action".
 */
object p_2 {
    @JvmStatic
    fun a(adFormat: String, action: String, screen: String, vararg params: Pair<String, String>) {
        AnalyticsSender.sendEvent(adFormat, false, "action" to action, "screen" to screen, *params)
    }
}
