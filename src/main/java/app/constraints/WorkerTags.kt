package app.constraints

import androidx.work.u_2

abstract class WorkerTags {
    companion object {
        /**
         * TAG is computed once, when the companion object is first initialized.
         */
        @JvmField
        val TAG: String = u_2.f("ConstraintTrkngWrkr")
    }
}
