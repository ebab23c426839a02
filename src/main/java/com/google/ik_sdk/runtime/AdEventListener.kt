package com.google.ik_sdk.runtime

/** The same ad event listener as the listener package's. */
typealias AdEventListener = com.google.ik_sdk.listener.AdEventListener
