package app.runtime

import app.interaction.DelayedAction
import app.state.StateHolder

/**
 * Runs [AdApiService.endInteraction] for [source] and [state].
 */
class SwappedActionLauncher(val source: DelayedAction, val state: StateHolder) {
    /**
     * Suspends until the end call returns; any exception reaches the caller.
     */
    suspend fun launch() {
        AdApiService.endInteraction(source, state)
    }
}
