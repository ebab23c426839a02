package com.google.ik_sdk.ads3

/** The show listener whose timeout hook a preload waits on: the same as listener.AdsListener. */
typealias PreloadCallback = listener.AdsListener
