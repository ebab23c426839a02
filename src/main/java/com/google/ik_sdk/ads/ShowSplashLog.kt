package com.google.ik_sdk.ads

/** Log line when the splash ad show flow starts. */
object ShowSplashLog : () -> String {
    override fun invoke(): String = "start show splash"
}

/** Log line when a ready first ad is shown at once. */
object RunningFirstAdLog : () -> String {
    override fun invoke(): String = "first ad ready, show"
}

/** Log line when the splash show failed. */
class FirstOpenShowFailLog(private val error: Any?) : () -> String {
    override fun invoke(): String = "show fail: $error"
}
