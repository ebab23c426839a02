package com.google.ik_sdk.ads3

/** Log: showLoading start for target screen. */
internal class ShowLoadingStartLogMessage(
    private val screenName: String
) : () -> String {

    /**
     * Example: screenName "home" gives "screen=home showLoading start".
     */
    override fun invoke(): String {
        return "screen=$screenName showLoading start"
    }
}
