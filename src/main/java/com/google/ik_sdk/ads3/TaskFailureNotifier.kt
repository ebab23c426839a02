/*
 * Reports a failed Play services Task to an AdCallback by wrapping the task's exception in an
 * IKError.
 */
package com.google.ik_sdk.ads3

import callback.AdCallback
import com.google.android.gms.tasks.Task
import com.dortalor.android.sdk.data.dto.pub.IKError

class TaskFailureNotifier(private val listener: AdCallback, private val task: Task<*>) {
    fun notifyFailure() {
        listener.onFail(IKError(task.exception))
    }
}
