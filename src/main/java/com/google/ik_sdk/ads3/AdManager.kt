package com.google.ik_sdk.ads3

/** The SDK controller, under the name the ads3 show/load helpers give it. */
typealias AdManager = AdsManager
