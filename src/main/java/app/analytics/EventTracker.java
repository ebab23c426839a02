/*
 * Queues analytic events in storage and sends them in batches to the configured request URL. New
 * events go through storeEvent, which either waits until enough events are pending or sends at
 * once. Every send, and every check that finds too few events, schedules flushTask again after the
 * configured interval, so each flush pass that finishes leads to the next. Request outcomes go to
 * EventResultHandler, which updates storage for each request.
 */
package app.analytics;

import androidx.annotation.NonNull;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.Utils;
import io.bidmachine.analytics.entity.Event;
import io.bidmachine.analytics.tracker.network.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventTracker {
  private final AnalyticsConfig config;
  private final Runnable flushTask;
  private final EventResultHandler sender;
  private final io.bidmachine.analytics.tracker.storage.a_2 storage;

  public EventTracker(AnalyticsConfig analyticsConfig, io.bidmachine.analytics.tracker.storage.a_2 storage) {
    this.config = analyticsConfig;
    this.storage = storage;
    this.sender = new EventResultHandler(storage, null);
    // Kept as a single instance, so each scheduled flush reuses the same kind-0 task.
    this.flushTask = new AnalyticsTask(this, 0);
    // Posted once at construction: kind 1 resends the events already in storage.
    io.bidmachine.analytics.a_2.b(new AnalyticsTask(this, 1));
  }

  public static void runFlushAll(EventTracker eventTracker) {
    eventTracker.flushAll();
  }

  public static void enqueueTask(EventTracker eventTracker, Event event) {
    eventTracker.enqueue(event);
  }

  public static void runFlushStored(EventTracker eventTracker) {
    eventTracker.flushStored();
  }

  private void flushAll() {
    flushIfNeeded(0);
  }

  private void scheduleFlush() {
    io.bidmachine.analytics.a_2.b(this.flushTask, this.config.getIntervalMs());
  }

  private void flushStored() {
    try {
      sendBatches(this.storage.a());
    } catch (Throwable unused) {
    }
  }

  private void enqueue(Event event) {
    storeEvent(event);
  }

  private boolean tryInsert(@NonNull io.bidmachine.analytics.entity.a_2 entry) {
    return this.storage.a(entry);
  }

  /**
   * synchronized so that concurrent stores do not interleave the insert with the pending-size
   * check that follows it.
   */
  private synchronized void storeEvent(@NonNull Event event) {
    try {
      io.bidmachine.analytics.entity.a_2 entry = new io.bidmachine.analytics.entity.a_2(this.config.getContext(), event);
      // If storage.a accepts the entry, sending waits until at least the batch size is pending. If
      // it returns false, addToBatch sends the entry alone right away.
      if (tryInsert(entry)) {
        flushIfNeeded(this.config.getEventBatchSize());
      } else {
        addToBatch(entry);
      }
    } catch (Throwable unused) {
    }
  }

  private void addToBatch(@NonNull io.bidmachine.analytics.entity.a_2 entry) {
    ArrayList<io.bidmachine.analytics.entity.a_2> arrayList = new ArrayList<>();
    arrayList.add(entry);
    sendBatches(arrayList);
  }

  public void track(@NonNull Event event) {
    io.bidmachine.analytics.a_2.b(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2(16, this, event));
  }

  private void sendBatches(@NonNull List<io.bidmachine.analytics.entity.a_2> list) {
    // Each list from Utils.split is passed to storage.c before its request is built, and the
    // sender is registered for both callbacks before f() is called.
    Iterator it = Utils.split(list, this.config.getEventBatchMaxSize()).iterator();
    while (it.hasNext()) {
      List batch = (List) it.next();
      this.storage.c(batch);
      ((e_2) ((e_2) new e_2(this.config.getRequestUrl(), batch)
          .a((io.bidmachine.analytics.tracker.network.c_2) this.sender))
          .a((io.bidmachine.analytics.tracker.network.b_2) this.sender)).f();
    }
    // Reached after the loop even for an empty list, so the next flush is scheduled after every
    // completed send.
    scheduleFlush();
  }

  private void flushIfNeeded(int minSize) {
    try {
      List<io.bidmachine.analytics.entity.a_2> pending = this.storage.a(this.config.getEventBatchMaxSize());
      int size = pending.size();
      // With minSize 0 from flushAll, any pending entry is sent. With batch size 10 from
      // storeEvent, 4 pending only reschedules while 12 are sent. At most the max batch size is
      // read per pass.
      if (size <= 0 || size < minSize) {
        scheduleFlush();
      } else {
        sendBatches(pending);
      }
    } catch (Throwable unused) {
    }
  }
}
