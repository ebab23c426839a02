/*
 * Supplies, on demand, the log text marking a run's start.
 */
package com.google.ik_sdk.ads4

import kotlin.jvm.functions.Function0

internal object StartRunLogger : Function0<Any> {
    override fun invoke(): Any {
        return "start run"
    }
}
