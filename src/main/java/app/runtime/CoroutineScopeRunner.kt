/*
 * Forwards a press at [position] to an AdLoader block run inside coroutineScope, so run returns
 * only after that block and its children finish; when targetMode is false it returns at once.
 */
package app.runtime

import app.input.PressScope
import app.interaction.DelayedAction
import app.compose.runtime.ChannelSource
import app.state.StateHolder
import kotlinx.coroutines.coroutineScope

/**
 * Runs [AdLoader] in a new coroutine scope when [targetMode] is set.
 */
class CoroutineScopeRunner(
    val targetMode: Boolean,
    val state: DelayedAction,
    val flow: StateHolder,
    val channelSource: ChannelSource,
) {
    suspend fun run(pressScope: PressScope, position: Long) {
        if (targetMode) {
            coroutineScope(AdLoader(pressScope, position, state, flow, channelSource))
        }
    }
}
