package com.google.ik_sdk.s

/** The widget show listener under its short name: the listener package's show listener. */
typealias o_2 = com.google.ik_sdk.listener.AdShowListener3
