package com.moloco.sdk.acm.http

import yk.a1_2

class TimeoutConfigurator(
    val timeout: Long,
    val kind: Int
) : Function1<a1_2, Unit> {
    override fun invoke(builder: a1_2) {
        // Validate the value before storing it as the timeout
        a1_2.a(timeout)
        // This runs after a1_2.a, so builder.a is set only if that check returns normally.
        builder.a = timeout
    }
}
