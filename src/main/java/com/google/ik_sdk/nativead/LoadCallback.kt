package com.google.ik_sdk.nativead

/** The show listener (click, show failure, shown) under the name the native load-and-show flow takes. */
typealias LoadCallback = com.google.ik_sdk.listener.AdShowListener3
