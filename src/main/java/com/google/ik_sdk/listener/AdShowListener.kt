package com.google.ik_sdk.listener

/** The show listener a network adapter reports one shown ad's events to: the ad event tracker. */
typealias AdShowListener = AdEventTracker
