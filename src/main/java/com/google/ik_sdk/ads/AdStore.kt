package com.google.ik_sdk.ads

import kotlin.jvm.internal.Ref

/** Log text of the consent-form timeout: whether a consent callback ran before it. */
class AdStore(private val isExecuted: Ref.BooleanRef) : () -> String {
    override fun invoke(): String = "cmp timeout, executed = ${isExecuted.element}"
}
