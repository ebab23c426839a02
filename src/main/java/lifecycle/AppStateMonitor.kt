package lifecycle

import androidx.appcompat.app.n0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.state.AppState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger2
import tl.AdFormat
import tl.ProcessState

/**
 * Watches the process lifecycle of [owner]: [state] follows start/stop, and every foreground or
 * background switch calls the listeners added with [a]. Started with [d].
 */
class AppStateMonitor(
    val logger: Logger2,
    val dispatcher: CoroutineDispatcher,
    private val owner: LifecycleOwner,
) : n0_2(owner), LifecycleEventObserver {

    @Volatile
    var state: AppState = AppState(ProcessState.BACKGROUND, null)
        private set

    private var observer: LifecycleEventObserver? = null

    /** Set by the first caller that registers this monitor with [lifecycleOwner]. */
    val started = AtomicBoolean(false)

    val lifecycleOwner: LifecycleOwner
        get() = owner

    override fun d() {
        if (observer != null) return
        val lifecycleObserver = LifecycleEventObserver { source, event -> onStateChanged(source, event) }
        observer = lifecycleObserver
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    /** Start and stop of the watched lifecycle switch the process state. */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> update(ProcessState.FOREGROUND)
            Lifecycle.Event.ON_STOP -> update(ProcessState.BACKGROUND)
            else -> Unit
        }
    }

    /** Marks which ad format is on screen (null when none), keeping the process state. */
    fun setAdFormat(format: AdFormat?) {
        state = state.copy(adFormat = format)
    }

    /** Re-reads the process state from the lifecycle on [dispatcher]. */
    suspend fun onReloadRequest() {
        withContext(dispatcher) {
            state = state.copy(processState = processStateNow())
            logger.v("reload - ${state.processState}")
        }
    }

    private fun processStateNow(): ProcessState =
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) ProcessState.FOREGROUND
        else ProcessState.BACKGROUND

    private fun update(processState: ProcessState) {
        state = state.copy(processState = processState)
        @Suppress("UNCHECKED_CAST")
        (c as ConcurrentHashMap<String, Any>).values.forEach { (it as () -> Unit).invoke() }
    }
}
