package com.google.ik_sdk.runtime

/** The same event tracker as the listener package's. */
typealias AdEventTracker = com.google.ik_sdk.listener.AdEventTracker
