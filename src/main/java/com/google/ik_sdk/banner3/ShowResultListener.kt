package com.google.ik_sdk.banner3

/** The show listener (click, show failure, shown) under the name the deferring listener forwards to. */
typealias ShowResultListener = com.google.ik_sdk.listener.AdShowListener3
