/*
 * Runs an action once, after delayMillis of accumulated waiting time, with a timer that can be
 * paused and resumed. startTimer waits the remaining time on the IO dispatcher and then runs the
 * action on the main dispatcher, while cancelTimer stops the wait and adds the time already spent
 * to elapsed.
 */
package app.ads5

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebouncedTask(
    val delayMillis: Long,
    val action: suspend () -> Unit,
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    var job: Job? = null

    var elapsed: Long = 0
    var startTime: Long = 0

    fun startTimer() {
        // Once elapsed reaches delayMillis the action has already run, so later calls do nothing.
        if (job != null || elapsed >= delayMillis) return
        job = CoroutineScope(ioDispatcher).launch {
            startTime = Date().time
            delay(delayMillis - elapsed)
            withContext(mainDispatcher) {
                job = null
                elapsed = delayMillis
                action()
            }
        }
    }

    fun cancelTimer() {
        val current = job ?: return
        current.cancel()
        job = null
        // For example, with a 5000 ms delay paused after 2000 ms, elapsed becomes 2000 and the
        // next start waits 3000 ms.
        elapsed += System.currentTimeMillis() - startTime
    }
}
