/*
 * An ExecutorService that passes every call, including toString, unchanged to a wrapped
 * ThreadPoolExecutor. Submissions, shutdown state and results therefore all come from that pool.
 * It adds no queueing or bookkeeping of its own, and ExecutorBuilder creates it around the pool it
 * configures.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link java.util.concurrent.ExecutorService} that forwards every
 * call to a wrapped executor.
 */
@SuppressWarnings("unused")
public final class DelegatingExecutorService implements ExecutorService {
	public static final long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);

	public static volatile int instanceCount;

	/**
	 * Only the constructor sets this field, so passing null there makes every later call throw
	 * NullPointerException.
	 */
	public final ExecutorService delegate;

	public DelegatingExecutorService(ThreadPoolExecutor delegate) {
		this.delegate = delegate;
	}

	@Override
	public final boolean awaitTermination(long timeout, TimeUnit unit)
			throws InterruptedException {
		// Blocks until the pool terminates or the timeout passes, and returns false on timeout. It
		// can only return true after shutdown or shutdownNow.
		return delegate.awaitTermination(timeout, unit);
	}

	@Override
	public final void execute(Runnable command) {
		// When ExecutorBuilder made the pool, commands that must wait go into a
		// PriorityBlockingQueue, so they are ordered by natural ordering and must be Comparable.
		delegate.execute(command);
	}

	@Override
	public final List invokeAll(Collection tasks)
			throws InterruptedException {
		return delegate.invokeAll(tasks);
	}

	@Override
	public final List invokeAll(
			Collection tasks,
			long timeout,
			TimeUnit unit)
			throws InterruptedException {
		return delegate.invokeAll(tasks, timeout, unit);
	}

	@Override
	public final Object invokeAny(Collection tasks)
			throws InterruptedException, ExecutionException {
		return delegate.invokeAny(tasks);
	}

	@Override
	public final Object invokeAny(
			Collection tasks,
			long timeout,
			TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.invokeAny(tasks, timeout, unit);
	}

	@Override
	public final boolean isShutdown() {
		return delegate.isShutdown();
	}

	@Override
	public final boolean isTerminated() {
		return delegate.isTerminated();
	}

	@Override
	public final void shutdown() {
		// Stops new tasks from being accepted but lets queued ones finish. shutdownNow below also
		// interrupts workers and returns the tasks still queued.
		delegate.shutdown();
	}

	@Override
	public final List shutdownNow() {
		return delegate.shutdownNow();
	}

	@Override
	public final Future submit(Runnable task) {
		return delegate.submit(task);
	}

	@Override
	public final Future submit(Callable task) {
		return delegate.submit(task);
	}

	@Override
	public final Future submit(Runnable task, Object result) {
		return delegate.submit(task, result);
	}

	@Override
	public final String toString() {
		// Returns the pool's own description, which for ThreadPoolExecutor includes its state and
		// task counts.
		return delegate.toString();
	}


}
