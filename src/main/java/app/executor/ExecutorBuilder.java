/*
 * Collects a name and pool sizes in public fields, and build turns them into a priority-queued
 * pool with named threads, wrapped in a DelegatingExecutorService. Set all three fields before
 * calling build. Each build creates a new pool that shares this builder's listener.
 */
package app.executor;

import android.text.TextUtils;

import app.threading.ExecutorCallbacks;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A builder class for setting the structural parameters of a
 * {@link ThreadPoolExecutor}.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ExecutorBuilder {
  public final ExecutorCallbacks listener = new ExecutorCallbacks();
  public final boolean preventNetworkOperations;

  public String name;
  public int corePoolSize;
  public int maxPoolSize;

  public ExecutorBuilder(boolean preventNetworkOperations) {
    this.preventNetworkOperations = preventNetworkOperations;

  }

  /**
   * Returns a new {@link DelegatingExecutorService} wrapping a priority-ordered
   * {@link ThreadPoolExecutor}.
   */
  public final DelegatingExecutorService build() {
    // TextUtils.isEmpty treats null the same as an empty name, so both throw before any pool
    // exists.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException(
          "Name must be non-null and non-empty, but given: " + name);
    }

    // The size fields default to 0, and ThreadPoolExecutor throws IllegalArgumentException if max
    // is 0 or below core. For example, core 2 and max 4 works, but core 4 and max 2 throws.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            /* keepAliveTime= */ 0,
            TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<>(),
            new NamedThreadFactory(listener, name, preventNetworkOperations));
    return new DelegatingExecutorService(executor);
  }
}
