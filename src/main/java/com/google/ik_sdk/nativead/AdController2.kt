package com.google.ik_sdk.nativead

/** The native format's controller under the name the native load flow calls it. */
typealias AdController2 = NativeAdController2
