/*
 * Wraps a Play services Task as a function that returns its result cast to String.
 */
package com.google.ik_sdk.ads4

import com.google.android.gms.tasks.Task

class EventDataBuilder(val task: Task<*>) : () -> String {
    override fun invoke(): String {
        return task.result as String
    }
}
