package com.google.ik_sdk.loader

import kotlinx.coroutines.Job

/** Ends the timeout/wait job a show or load listener holds once the result is known. */
object JobUtils {

    /** Cancels [job]; a null or finished job is left as it is. */
    fun cancelJob(job: Job?) {
        if (job != null && job.isActive) job.cancel()
    }
}
