package app.analytics;

/**
 * Runnable for one tracker step; the kind given at construction picks which step runs.
 */
public final class AnalyticsTask implements Runnable {

  public final int kind;
  public final EventTracker tracker;

  public AnalyticsTask(EventTracker eventTracker, int kind) {
    this.kind = kind;
    this.tracker = eventTracker;
  }

  // Kind 0 flushes pending events; any other kind resends the stored ones.
  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        EventTracker.runFlushAll(this.tracker);
        return;
      default:
        EventTracker.runFlushStored(this.tracker);
        return;
    }
  }
}
