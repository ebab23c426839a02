package com.google.ik_sdk.ads

import kotlin.math.max

/**
 * A zero value falls back to fallback, then min is applied; for example, (0, 500, 1000) gives
 * 1000.
 */
suspend fun maxDelayCalculator(value: Long, fallback: Long, min: Long): Long {
    return max(min, (value.takeIf { it != 0L } ?: fallback).toLong())
}
