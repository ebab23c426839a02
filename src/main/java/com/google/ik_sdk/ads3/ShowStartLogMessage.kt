package com.google.ik_sdk.ads3

/** Log: show start for target screen. */
internal class ShowStartLogMessage(
    private val screenName: String
) : () -> String {

    /**
     * Example: screenName "home" gives "screen=home start show".
     */
    override fun invoke(): String {
        return "screen=$screenName start show"
    }
}
