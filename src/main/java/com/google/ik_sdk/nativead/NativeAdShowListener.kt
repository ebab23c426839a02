package com.google.ik_sdk.nativead

/** The native-ad show listener a show waits on: the SDK's show listener (shown, failed, clicked). */
typealias NativeAdShowListener = com.google.ik_sdk.listener.AdShowListener3
