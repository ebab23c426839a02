package com.google.ik_sdk.ads4

/** The SDK logger under the name this package calls it. */
typealias SdkLogger = AdLogger
