package com.google.ik_sdk.banner3

import kotlinx.coroutines.delay

/** Delay 1s. */
internal object DelayOneSecond { suspend fun run() { delay(1000L) } }
