package com.google.ik_sdk.callback

/** The same callback holder as the listener package's. */
typealias AdCallbackHolder = com.google.ik_sdk.listener.AdCallbackHolder
