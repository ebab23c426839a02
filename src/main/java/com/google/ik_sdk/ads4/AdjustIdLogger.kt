/*
 * Lazily builds a log line naming the Adjust id it was given.
 */
package com.google.ik_sdk.ads4

import kotlin.jvm.functions.Function0

internal class AdjustIdLogger(private val adjustId: String) : Function0<String> {
    override fun invoke(): String {
        return "setAdjustID call set =" + adjustId
    }
}
