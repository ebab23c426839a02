package com.google.ik_sdk.runtime

/** The same show listener as the listener package's. */
typealias AdShowListener3 = com.google.ik_sdk.listener.AdShowListener3
