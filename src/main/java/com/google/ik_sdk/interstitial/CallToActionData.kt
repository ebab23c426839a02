package com.google.ik_sdk.interstitial

/** The custom-event unit order (highest priority first) under the name the availability check uses. */
typealias CallToActionData = CustomEventComparator
