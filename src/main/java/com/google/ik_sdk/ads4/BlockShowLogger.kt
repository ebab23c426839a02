/*
 * Supplies, on demand, the log text for a blocked show.
 */
package com.google.ik_sdk.ads4

import kotlin.jvm.functions.Function0

internal object BlockShowLogger : Function0<Any> {
    override fun invoke(): Any {
        return "is loading ads -> block show"
    }
}
