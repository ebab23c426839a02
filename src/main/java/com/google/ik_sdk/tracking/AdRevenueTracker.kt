package com.google.ik_sdk.tracking

/** The paid-impression tracker under the name this package gives it. */
typealias AdRevenueTracker = com.google.ik_sdk.analytics.AdRevenueTracker
