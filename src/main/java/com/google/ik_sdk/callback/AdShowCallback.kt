package com.google.ik_sdk.callback

/** The events of one shown ad (network, screen, script, uuid), as the network show actions report them. */
typealias AdShowCallback = com.google.ik_sdk.listener.AdEventTracker
