package com.google.ik_sdk.util

/** The SDK logger under the name this package calls it. */
typealias SdkLogger = com.google.ik_sdk.ads4.AdLogger
