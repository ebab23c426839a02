/*
 * Lazily supplies a log message saying whether the given Task completed successfully.
 */
package com.google.ik_sdk.ads3

import com.google.android.gms.tasks.Task

internal class TaskCompleteLog(private val task: Task<*>) : () -> String {
    override fun invoke(): String = "onComplete = ${task.isSuccessful}"
}
