package app.runtime

import app.interaction.DelayedAction
import app.state.StateHolder

/**
 * Runs [AdApiService.startInteraction] for [source] and [state].
 */
class ActionLauncher(val source: DelayedAction, val state: StateHolder) {
    /**
     * Suspends until the start call returns; any exception reaches the caller.
     */
    suspend fun launch() {
        AdApiService.startInteraction(source, state)
    }
}
