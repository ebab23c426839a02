package com.google.ik_sdk.ads

/** The log line when the splash-screen ad load starts. */
object LoadSplashMessage : () -> String {
    override fun invoke(): String = "start"
}
