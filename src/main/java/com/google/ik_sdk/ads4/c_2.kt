package com.google.ik_sdk.ads4

/** Short-named logger calls (tag, lazy message): [a] writes a debug line, [b] an info line, through [AdLogger]. */
object c_2 {
    fun a(tag: String, message: () -> Any?) = AdLogger.d(tag, message)

    fun b(tag: String, message: () -> Any?) = AdLogger.i(tag, message)
}
