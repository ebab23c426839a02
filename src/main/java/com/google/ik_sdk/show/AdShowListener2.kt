package com.google.ik_sdk.show

/** The same show listener as the listener package's. */
typealias AdShowListener2 = com.google.ik_sdk.listener.AdShowListener2
