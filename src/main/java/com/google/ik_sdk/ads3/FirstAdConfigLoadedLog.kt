package com.google.ik_sdk.ads3

/** Logged by [SplashAdLoader] once it has read the stored first-ad config. */
internal object FirstAdConfigLoadedLog : () -> String {
    override fun invoke(): String = "first ad config loaded"
}
