package com.google.ik_sdk.callback

/** The same ad event listener as the listener package's. */
typealias AdEventListener = com.google.ik_sdk.listener.AdEventListener
