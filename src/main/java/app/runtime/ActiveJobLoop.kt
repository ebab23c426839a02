/*
 * Loops while the coroutine context stays active, reading each event from [events] through c_2.d
 * and launching a start of the interaction for type 4 or an end for type 5 as a child of
 * [coroutineScope], so the loop can read the next event without waiting.
 */
package app.runtime

import app.events.FlowEvent
import app.events.FlowState
import app.interaction.DelayedAction
import app.state.StateHolder
import com.mbridge.msdk.util.helpers.c_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Waits for events while [context] is active and launches [ActionLauncher] for type 4
 * and [SwappedActionLauncher] for type 5.
 */
class ActiveJobLoop(
    val context: CoroutineContext,
    val coroutineScope: CoroutineScope,
    val action: DelayedAction,
    val flow: StateHolder,
) {
    suspend fun run(events: FlowState) {
        while (context.isActive) {
            val event = c_2.d(events) as FlowEvent
            // Event types other than 4 and 5 are skipped, and the loop reads again.
            when (event.type) {
                4 -> coroutineScope.launch { ActionLauncher(action, flow).launch() }

                5 -> coroutineScope.launch { SwappedActionLauncher(action, flow).launch() }
            }
        }
    }
}
