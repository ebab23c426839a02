package com.dortalor.sdk.ads

/** Makes the manager each house full-screen ad loads and shows through. */
object AdManagerFactory {
    fun create(): FullScreenAdManager = FullScreenAdManager()
}
