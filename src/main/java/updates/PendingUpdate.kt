package updates

import androidx.compose.runtime.MutableState

/**
 * A value waiting for a task: [pendingValue] goes into [state] when the task succeeds, or in any
 * case when [applyAlways] is set.
 */
class PendingUpdate(
    val state: MutableState<Any?>,
    val pendingValue: Any?,
    val applyAlways: Boolean,
)
