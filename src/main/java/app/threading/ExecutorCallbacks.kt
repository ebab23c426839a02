package app.threading

import java.util.concurrent.ThreadFactory

/** The thread factory an executor's NamedThreadFactory hands its wrapped runnables to: one plain thread each. */
class ExecutorCallbacks : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable)
}
