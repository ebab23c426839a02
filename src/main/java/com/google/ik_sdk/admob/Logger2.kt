package com.google.ik_sdk.admob

/** The AdMob interstitial loader under the name its show action ([InterstitialShowAction]) gives it. */
typealias Logger2 = NetworkProvider
