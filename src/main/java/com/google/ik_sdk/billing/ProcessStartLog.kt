/*
 * Builds a log message that reads the shared flag when called, so later changes to the ref show
 * up.
 */
package com.google.ik_sdk.billing

import kotlin.jvm.internal.Ref

class ProcessStartLog(private val isSubRef: Ref.BooleanRef) : () -> String {
    override fun invoke(): String {
        return "start process isSub=${isSubRef.element}"
    }
}
