package com.dortalor.sdk.ads

/** Log level of AdLogger: DEBUG logs every message, NONE none. */
enum class LogLevel {
    DEBUG,
    NONE
}
