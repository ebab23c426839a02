package com.google.ik_sdk.ads3

/** Log: context is null for the target screen. */
internal class ErrorContextNullLogMessage(
    private val screenName: String
) : () -> String {

    /**
     * Example: screenName "home" gives "screen=home error context null".
     */
    override fun invoke(): String {
        return "screen=$screenName error context null"
    }
}
