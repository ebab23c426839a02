package com.google.ik_sdk.analytics

/**
 * The widget show flow's ad_track event under its short name: format, step (pre_show, showed,
 * show_failed, ...), screen and extra params, as AdEventTracker.trackAdAction sends them.
 */
object p_2 {
    @JvmStatic
    fun a(adFormat: String, action: String, screen: String, vararg params: Pair<String, String>) =
        AdEventTracker.trackAdAction(adFormat, action, screen, *params)
}
