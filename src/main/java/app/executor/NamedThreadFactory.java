/*
 * Creates pool threads by wrapping each runnable and letting the delegate build the thread. It
 * then names the thread with a fixed prefix, the pool name and a per-factory counter.
 */
package app.executor;

import androidx.appcompat.widget.k_2;

import app.threading.ExecutorCallbacks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A threadfactory that builds threads with useful names for debugging
 * purposes.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final String name;
  public final ThreadFactory delegate;
  public final AtomicInteger threadCount = new AtomicInteger();

  public final boolean daemon;
  public final ExecutorConstants config;

  public NamedThreadFactory(
      ExecutorCallbacks delegate, String name, boolean daemon) {
    this.delegate = delegate;
    this.name = name;
    this.config = ExecutorConstants.defaultConfig;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Runnable wrapped = new k_2(16, this, runnable);
    Thread result = delegate.newThread(wrapped);
    // getAndIncrement gives each thread a distinct number even when threads are created
    // concurrently. With name "disk", the first two threads end in disk-thread-0 and
    // disk-thread-1.
    String threadName = "glide-" + name + "-thread-" + threadCount.getAndIncrement();
    result.setName(threadName);
    return result;
  }
}
