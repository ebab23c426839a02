/*
 * Supplies one shared log tag for constraint tracking, built with WorkManager's
 * `Logger.tagWithPrefix`.
 */
package app.constraints

import androidx.work.Logger

abstract class WorkerTags {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
