/*
 * run reads the runner and handler from the owning AdSession and runs an AdRequestTask built from
 * them, the index and the block inside coroutineScope, suspending until it finishes.
 */
package app.callbacks

import app.runtime.AdRequestTask
import kotlinx.coroutines.coroutineScope

class ScopedRunJob(
    val owner: AdSession,
    val index: Int,
    val block: Function2<*, *, *>
) {
    public suspend fun run() {
        val runner = owner.runner
        val handler = owner.handler
        coroutineScope(AdRequestTask(index, runner, block, handler))
    }

}
