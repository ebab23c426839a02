package com.google.ik_sdk.nativead

/** The native-format loader base under the name the AdMob native adapter extends. */
typealias AdNetworkHolder = NativeAdShowTemplate
