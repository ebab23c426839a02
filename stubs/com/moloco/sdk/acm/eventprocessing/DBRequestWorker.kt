// Stands in for the Moloco client-metrics upload worker (com.moloco.sdk.acm.eventprocessing.DBRequestWorker).
package com.moloco.sdk.acm.eventprocessing

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Metrics are not sent anywhere in this build: the work ends at once. */
class DBRequestWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}
