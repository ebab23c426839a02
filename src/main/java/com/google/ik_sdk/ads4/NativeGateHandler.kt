package com.google.ik_sdk.ads4

import android.os.Handler
import android.os.Looper

/** The main-thread handler NativeConfigGate posts its gate work on. */
class NativeGateHandler : Handler(Looper.getMainLooper())
