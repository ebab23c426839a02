package com.google.ik_sdk.ads4

import java.util.concurrent.CopyOnWriteArrayList

// Gate state the splash and ad-showing checks read through NativeConfigGate.

private val containAdActivity: MutableList<String> = CopyOnWriteArrayList(listOf("AdActivity", "ClaimRewardActivity"))

/** Parts of activity class names that mark a screen showing an ad (matched ignoring case). */
val NativeConfigGate.mContainAdActivity: MutableList<String> get() = containAdActivity

private var splashStarted = false

/** Set once the first-ad flow of the splash has started. */
var NativeConfigGate.isSplashStarted: Boolean
    get() = splashStarted
    set(value) {
        splashStarted = value
    }

/** The first-ad flow's loaded flag, the one [AdActivityNames.loaded] holds. */
var NativeConfigGate.loaded: Boolean
    get() = AdActivityNames.loaded
    set(value) {
        AdActivityNames.loaded = value
    }
