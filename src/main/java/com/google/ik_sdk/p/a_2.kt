package com.google.ik_sdk.p

/** The object CameraDefaults creates once when it loads; it holds nothing. */
class a_2
