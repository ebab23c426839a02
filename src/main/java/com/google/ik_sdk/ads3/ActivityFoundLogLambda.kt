/*
 * Lazily builds a log message from a shared boolean reference, reading its value only when the
 * lambda is invoked.
 */
package com.google.ik_sdk.ads3

import kotlin.jvm.internal.Ref
import logging.LogFormatter

internal class ActivityFoundLogLambda(private val activityFoundRef: Ref.BooleanRef) : Function0<String> {
    override fun invoke(): String {
        return LogFormatter.format("activityFound=", activityFoundRef.element)
    }
}
