package com.google.ik_sdk.listeners

/** The same load listener as the listener package's. */
typealias AdLoadListener = com.google.ik_sdk.listener.AdLoadListener
