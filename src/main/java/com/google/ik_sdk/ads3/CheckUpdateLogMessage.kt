package com.google.ik_sdk.ads3

import com.google.android.gms.tasks.Task

/** Log text of a finished remote-config update check: whether its task succeeded. */
internal class CheckUpdateLogMessage(private val task: Task<*>) : () -> String {
    override fun invoke(): String = "onComplete isSuccessful = ${task.isSuccessful}"
}
