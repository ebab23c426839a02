package com.google.ik_sdk.callback

/** The same full-screen show callback as the listener package's. */
typealias AdsCallback = com.google.ik_sdk.listener.AdsCallback
