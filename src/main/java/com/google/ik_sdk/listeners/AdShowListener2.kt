package com.google.ik_sdk.listeners

/** The same full-screen show listener as the listener package's. */
typealias AdShowListener2 = com.google.ik_sdk.listener.AdShowListener2
