package com.google.ik_sdk.ads4

// Suspending lambda that loads the activity map.
internal val awaitInit: suspend () -> Unit = {
    ActivityMapLoader.loadActivityMap()
}
